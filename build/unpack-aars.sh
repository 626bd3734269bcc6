#!/bin/bash
# Unpacks each AAR copied by maven-dependency-plugin into target/aar-unpacked/<name>/ (res, R.txt, manifest) and
# its classes.jar and libs/*.jar into target/aar-classes, which is then linked into target/classes, where kotlinc,
# javac and surefire see it.
set -e
cd "$1"
mkdir -p aar-unpacked aar-classes classes
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="aar-unpacked/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'AndroidManifest.xml' 'R.txt' 'res/*' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then
        unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d aar-classes || true
      fi
    done
  fi
done
cp -al --remove-destination aar-classes/. classes/ 2>/dev/null || cp -a aar-classes/. classes/
