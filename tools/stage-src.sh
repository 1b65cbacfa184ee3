#!/usr/bin/env bash
# Copies src/main/java into the staged source folder that Maven compiles, less the files named in
# tools/not-yet-built.txt (paths below src/main/java, one a line; '#' starts a comment).
# Usage: tools/stage-src.sh <basedir> <staged dir>
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target/staged-src}
python3 - "$BASE/src/main/java" "$OUT" "$BASE/tools/not-yet-built.txt" <<'PY'
import os, shutil, sys
src, out, listed = sys.argv[1:4]
skip = set()
for line in open(listed, encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        skip.add(line)
shutil.rmtree(out, ignore_errors=True)
n = 0
for d, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel in skip:
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
        n += 1
print("stage-src: %d files staged, %d left out (tools/not-yet-built.txt)" % (n, len(skip)))
PY
