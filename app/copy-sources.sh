#!/usr/bin/env bash
# Copies the app's sources into the build, less the files named in the exclusion list
# (one path a line, relative to src/main/java; '#' starts a comment).
set -euo pipefail
src="$1"; list="$2"; out="$3"
rm -rf "$out"; mkdir -p "$out"
cp -r "$src"/. "$out"/
sed 's/#.*//' "$list" | while read -r f; do
  [ -n "$f" ] && rm -f "$out/$f"
done
