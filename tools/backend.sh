#!/usr/bin/env bash
# Starts the backend replacement (stubs/backend) alone, on 127.0.0.1:${1:-34567}:
#   bash tools/backend.sh [port]
# then point the app at it with -Dbackend.url=http://127.0.0.1:<port>.
set -e
cd "$(dirname "$0")/.."
mvn -q -B compile
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/backend.classpath -Dmdep.includeScope=runtime >/dev/null
exec java -cp "target/classes:$(cat target/backend.classpath)" backend.BackendServer "${1:-34567}"
