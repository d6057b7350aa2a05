package app.repository
