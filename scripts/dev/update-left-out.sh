#!/bin/bash
# Developer tool: recomputes left-out.txt. Tries every source file, leaves out those that fail to
# compile (and the files that use them) until the rest compiles, then rewrites the README's list.
# Entries whose reason starts with "(kept)" are kept as they are.
# Run scripts/dev/setup-check.sh once first. Then build with `mvn -B test` to confirm.
set -euo pipefail
cd "$(dirname "$0")/../.."
C=${CHECK_CACHE:-target/dev}
cp left-out.txt "$C/left-out.before"
# entries marked "(kept)" are decisions (a second copy of a class, uncalled library copies), not
# compile failures: they stay
grep -P '\t\(kept\) ' "$C/left-out.before" > left-out.txt || true
if ! python3 scripts/dev/check-sources.py "$C/fp" --fixpoint "$C/left-out.new"; then
  cp "$C/left-out.before" left-out.txt; exit 1
fi
mv "$C/left-out.new" left-out.txt
python3 scripts/readme-leftout.py
