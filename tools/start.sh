#!/usr/bin/env bash
# README's start command: builds, starts the rail/ad stand-in server on the port the app's settings name (8089),
# starts the manifest's launcher activity under Robolectric, lets the splash pass, saves the home screen as a PNG
# (its path is printed), then stops the server.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile
CP=target/test-classes:$(ls ~/.m2/repository/com/google/code/gson/gson/*/gson-*.jar | sort -V | tail -1)
java -cp "$CP" railserver.RailServer 8089 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null || true' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/8089) 2>/dev/null && break; sleep 0.1; done
RAILAPP_SERVER=http://127.0.0.1:8089/ mvn -B -o surefire:test -Dtest=StartTest | grep -E "Home screen saved as|Tests run:|FAIL" | head -3
