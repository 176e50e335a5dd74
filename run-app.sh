#!/usr/bin/env bash
# Boots the app under Robolectric, its host here, and takes typed commands on standard input (see README).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test \
  -Dmdep.outputFile=target/test-classpath.txt >&2 </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging=stdout -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore ru.brideto.amorphous.wifi.host.AppHost
