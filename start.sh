#!/bin/sh
# The start (README, "Start"): builds the app and runs it under Robolectric from NLearnApp and its launcher
# activity, against the stand-in backend (src/test/java/com/solralor/nlearn/AppLauncher.kt).
set -e
cd "$(dirname "$0")"
mvn -B -q dependency:copy@copy-aars dependency:unpack@unpack-aars dependency:copy@copy-parcelize-plugin
mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false "$@"
