#!/usr/bin/env bash
# Unpacks each AAR in TARGET/aars: its classes (classes.jar, libs/*.jar) go to TARGET/classes, to be
# packaged as this module's jar; its res/ and AndroidManifest.xml stay in TARGET/aar/NAME for aapt2.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  rm -f "$dir"/classes.jar
done
