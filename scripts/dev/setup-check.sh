#!/bin/bash
# Developer tool: prepares the cache that scripts/dev/check-sources.py reads (library class path,
# exploded AAR classes and resources, the Kotlin compiler's class path, library packages for aapt).
# usage: bash scripts/dev/setup-check.sh   (from the project root; writes target/dev)
set -euo pipefail
cd "$(dirname "$0")/../.."
C=${CHECK_CACHE:-target/dev}
mvn -B -q generate-sources
mkdir -p "$C"; rm -rf "$C/libclasses" "$C/aar-res"
cp -r target/classes "$C/libclasses"; cp -r target/aar-res "$C/aar-res"
mvn -B -q dependency:build-classpath -Dmdep.outputFile="$C/cp-main.txt" -Dmdep.includeScope=compile
tr ':' '\n' < "$C/cp-main.txt" | grep '\.jar$' | paste -sd: > "$C/cp-main-jars.txt"
R=~/.m2/repository; K=$(grep -o '<kotlin.version>[^<]*' pom.xml | cut -d'>' -f2)
mvn -B -q dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:$K >/dev/null
ls $R/org/jetbrains/kotlin/kotlin-compiler-embeddable/$K/*.jar $R/org/jetbrains/kotlin/kotlin-stdlib/$K/*.jar \
   $R/org/jetbrains/kotlin/kotlin-script-runtime/$K/*.jar $R/org/jetbrains/kotlin/kotlin-daemon-embeddable/$K/*.jar \
   $R/org/jetbrains/kotlin/kotlin-build-tools-api/$K/*.jar $R/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar \
   $R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar $R/org/jetbrains/annotations/13.0/*.jar | paste -sd: > "$C/kc.txt"
for m in target/aars/main/*/AndroidManifest.xml; do grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2; done | sort -u | paste -sd: > "$C/extra-packages.txt"
echo "setup-check: cache in $C"
