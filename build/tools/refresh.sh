#!/usr/bin/env bash
# Prepares the class path that build/tools/probe.py and why.py compile against: the AARs'
# classes (unpacked by the build) without the program's own, and the Maven class path.
set -e
cd "$(dirname "$0")/../.."
mvn -q generate-sources
mkdir -p target/probe
mvn -q dependency:build-classpath -Dmdep.outputFile=target/probe/cp.txt -Dmdep.includeScope=test >/dev/null
rm -rf target/probe/libclasses; mkdir -p target/probe/libclasses
cp -r target/classes/. target/probe/libclasses/
rm -rf target/probe/libclasses/unnamed target/probe/libclasses/com/m3u target/probe/libclasses/net
