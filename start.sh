#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) with the server stand-in on 127.0.0.1, from the manifest's launcher;
# prints what the screen shows and writes a PNG of it, then walks the steps given (README "Start the app").
#   bash start.sh [--no-build] [STEP...]      STEP: tap:<text or id> | type:<hint or id>=<text> | enter | scroll:<text> |
#     back | wait:<seconds> | link:<uri> | shortcut:<label> | push:<key=value&...> | js:<interface>.<method>(<args>)
# --no-build skips `mvn install` (use it when the last build is current). Environment: UMANG_PNG (PNG path, default
# build/app/target/screen.png; step N writes screen-N.png beside it), UMANG_SETTLE (seconds the app runs after each
# step, default 3), UMANG_SERVER (a server of your own instead of the stand-in), UMANG_ACTIVITY (a screen of the
# manifest to start instead of the launcher, as its host would), UMANG_PROGRAM=speedtest (the speed test, a program of
# its own in the tree: its Application and launcher, with the measurement stand-in on 127.0.0.1), UMANG_LINK (start with
# a link), UMANG_LOCATION (lat,lon,state,district the device reports), UMANG_SIGNAL (operator,mccmnc,cellid,dBm: the LTE
# cell the phone is registered on and its signal strength), UMANG_ALL=true (list views out of sight too),
# UMANG_REMOTE_CONFIG (Remote Config values published on the server before the start, a JSON object {key: value}).
set -euo pipefail
cd "$(dirname "$0")"
build=1
if [ "${1:-}" = --no-build ]; then build=0; shift; fi
steps=$(IFS=';'; echo "$*")
if [ $build = 1 ]; then
  mvn -B -q -ntp install -DskipTests
fi
props=("-Dumang.all=${UMANG_ALL:-false}" "-Dumang.steps=$steps" "-Dumang.png=${UMANG_PNG:-$PWD/build/app/target/screen.png}" "-Dumang.settle=${UMANG_SETTLE:-3}")
if [ -n "${UMANG_SERVER:-}" ]; then props+=("-Dumang.server=$UMANG_SERVER"); fi
if [ -n "${UMANG_ACTIVITY:-}" ]; then props+=("-Dumang.activity=$UMANG_ACTIVITY"); fi
if [ -n "${UMANG_LINK:-}" ]; then props+=("-Dumang.link=$UMANG_LINK"); fi
if [ -n "${UMANG_LOCATION:-}" ]; then props+=("-Dumang.location=$UMANG_LOCATION"); fi
if [ -n "${UMANG_SIGNAL:-}" ]; then props+=("-Dumang.signal=$UMANG_SIGNAL"); fi
if [ -n "${UMANG_REMOTE_CONFIG:-}" ]; then props+=("-Dumang.remoteconfig=$UMANG_REMOTE_CONFIG"); fi
main=StartApp; if [ "${UMANG_PROGRAM:-}" = speedtest ]; then main=StartSpeedTestApp; fi
exec mvn -B -q -ntp -pl build/app surefire:test -Dtest=$main -DfailIfNoTests=false \
  -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "${props[@]}"
