#!/usr/bin/env bash
# Unzips every copied AAR into target/aar/<groupId.artifactId>/ (its res/ is read by aapt) and
# merges each classes.jar (and any libs/*.jar inside) into target/classes.
set -euo pipefail
t="$1"
rm -rf "$t/aar"; mkdir -p "$t/aar" "$t/classes"
for f in "$t"/aar-files/*.aar; do
  d="$t/aar/$(basename "$f" .aar)"
  unzip -qq -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$t/classes"; fi
  done
done
rm -rf "$t/classes/META-INF"
