#!/bin/bash
# Copies src/main/java to TARGET/src, leaving out each file named in left-out.txt
# (one "path<TAB>reason" a line, path relative to src/main/java; # starts a comment).
# Both compilers read TARGET/src only.
# usage: filter-sources.sh BASEDIR TARGETDIR
set -euo pipefail
BASE=$1; T=$2
rm -rf "$T/src"; mkdir -p "$T/src"
cp -r "$BASE/src/main/java/." "$T/src/"
n=0
while IFS=$'\t' read -r path reason; do
  case "$path" in ''|'#'*) continue;; esac
  rm -f "$T/src/$path"; n=$((n+1))
done < "$BASE/left-out.txt"
echo "filter-sources: $(find "$T/src" -type f | wc -l) files in the build, $n left out"
