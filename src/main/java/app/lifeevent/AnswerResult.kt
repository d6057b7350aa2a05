package app.lifeevent

/** Result of loading a life event's details: [Loading], [Empty] (no such event) or [Success]. */
interface AnswerResult
