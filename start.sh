#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) with the server stand-in on 127.0.0.1, from the manifest's launcher;
# prints what the screen shows and writes a PNG of it, then walks the steps given (README "Start the app").
#   bash start.sh [--no-build] [STEP...]      STEP: tap:<id or text> | type:<id or hint>=<text> | back | wait:<seconds>
# --no-build skips `mvn install` (use it when the last build is current). Environment: UMANG_PNG (PNG path, default
# build/app/target/screen.png; step N writes screen-N.png beside it), UMANG_SETTLE (seconds the app runs after each
# step, default 3), UMANG_SERVER (a server of your own instead of the stand-in), UMANG_ACTIVITY (a screen of the
# manifest to start instead of the launcher, as its host would), UMANG_PROGRAM=speedtest (the speed test, a program of
# its own in the tree: its Application and launcher, with the measurement stand-in on 127.0.0.1).
set -euo pipefail
cd "$(dirname "$0")"
build=1
if [ "${1:-}" = --no-build ]; then build=0; shift; fi
steps=$(IFS=';'; echo "$*")
if [ $build = 1 ]; then
  mvn -B -q -ntp install -DskipTests
fi
props=("-Dumang.steps=$steps" "-Dumang.png=${UMANG_PNG:-$PWD/build/app/target/screen.png}" "-Dumang.settle=${UMANG_SETTLE:-3}")
if [ -n "${UMANG_SERVER:-}" ]; then props+=("-Dumang.server=$UMANG_SERVER"); fi
if [ -n "${UMANG_ACTIVITY:-}" ]; then props+=("-Dumang.activity=$UMANG_ACTIVITY"); fi
main=StartApp; if [ "${UMANG_PROGRAM:-}" = speedtest ]; then main=StartSpeedTestApp; fi
exec mvn -B -q -ntp -pl build/app surefire:test -Dtest=$main -DfailIfNoTests=false \
  -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "${props[@]}"
