#!/usr/bin/env bash
# Starts a main class of the installer suite with the class path of all modules.
# usage: ./run.sh <main class> [args...]   (build first: mvn -q package -DskipTests)
# Settings: STARTUP_LOCATION (default 001_oracle/startup), SCRATCH_PATH (the installer's scratch
# folder, default a new temporary folder; -scratchPath overrides it), JAVA_OPTS (more -D flags).
top=$(cd "$(dirname "$0")" && pwd)
cp="$top/stubs/target/classes:$top/002_ops/target/classes:$top/003_oii/target/classes:$top/001_oracle/target/classes"
main=$1; shift
exec java --add-exports java.base/sun.security.action=ALL-UNNAMED \
  -Doracle.installer.startup_location="${STARTUP_LOCATION:-$top/001_oracle/startup}" \
  -Doracle.installer.nlsEnabled=true \
  -Doracle.installer.scratchPath="${SCRATCH_PATH:-$(mktemp -d)}" \
  $JAVA_OPTS -cp "$cp" "$main" "$@"
