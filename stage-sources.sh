#!/usr/bin/env bash
# Run by Maven (generate-sources) with $1 = the pom's exclude list (paths under src/main/java/<app package>).
# Copies src/main/java minus those files into target/staged-main, the main source root of kotlinc and javac.
set -euo pipefail
cd "$(dirname "$0")"
D=target/staged-main
APP=com/landalia/mobile/concretesensors
rm -rf $D; mkdir -p $D; cp -r src/main/java/. $D/
for f in ${1:-}; do
  [ -f "$D/$APP/$f" ] || { echo "exclude list: no such file $APP/$f" >&2; exit 1; }
  rm "$D/$APP/$f"
done
