#!/usr/bin/env bash
# Prepares the class path that build/tools/probe.py and why.py compile against: the AARs'
# classes (unpacked by the build) without the program's own, and the Maven class path.
set -e
cd "$(dirname "$0")/../.."
mvn -q generate-sources
mkdir -p target/probe
mvn -q dependency:build-classpath -Dmdep.outputFile=target/probe/cp.txt -Dmdep.includeScope=test >/dev/null
rm -rf target/probe/libclasses.new; mkdir -p target/probe/libclasses.new
cp -r target/classes/. target/probe/libclasses.new/
rm -rf target/probe/libclasses.new/unnamed target/probe/libclasses.new/com/m3u target/probe/libclasses.new/net
rm -rf target/probe/libclasses.old; mv target/probe/libclasses target/probe/libclasses.old 2>/dev/null || true
mv target/probe/libclasses.new target/probe/libclasses; rm -rf target/probe/libclasses.old
