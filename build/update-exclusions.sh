#!/bin/bash
# Brings build/excluded.txt to the files that don't compile: runs `build/compile-all.sh --build` and adds every
# file with an error to the list, until the build compiles. With --fresh it starts from build/stays-out.txt, so every
# file that compiles now comes into the build.
cd "$(dirname "$0")/.."
[ "${1:-}" = "--fresh" ] && cp build/stays-out.txt build/excluded.txt
for i in $(seq 1 60); do
  out=$(build/compile-all.sh --build 2>&1)
  run=$(echo "$out" | sed -nE 's#.*\(this run: (target/compile-all/run-[0-9]+)\).*#\1#p')
  [ -n "$run" ] || { echo "$out" | tail -20; exit 1; }
  failing=$(sed -nE 's#^([^ :]+\.(kt|java)):[0-9]+:[0-9]+: error: .*#\1#p' "$run/kotlin.log" | sort -u)
  tool=kotlinc
  if [ -z "$failing" ] && ! grep -q 'error:' "$run/kotlin.log"; then
    failing=$(sed -nE 's#^([^ :]+\.java):[0-9]+: error: .*#\1#p' "$run/javac.log" | sort -u)
    tool=javac
    if [ -z "$failing" ] && ! grep -q 'error:' "$run/javac.log"; then
      sort -u -o build/excluded.txt build/excluded.txt
      echo "the build compiles after $i rounds; $(grep -c . build/excluded.txt) files stay on build/excluded.txt"
      exit 0
    fi
  fi
  outside=$(echo "$failing" | grep -v "^$run/src/")
  if [ -z "$failing" ] || [ -n "$outside" ]; then
    echo "$tool errors outside src/main/java (stubs/, R or the exclusion file can't mend them):"
    grep -m10 'error' "$run/$( [ $tool = kotlinc ] && echo kotlin || echo javac).log"
    exit 1
  fi
  echo "round $i: $tool errors in $(echo "$failing" | grep -c .) files"
  echo "$failing" | sed "s#^$run/src/##" >> build/excluded.txt
  sort -u -o build/excluded.txt build/excluded.txt
done
echo "no fixed point after 60 rounds"; exit 1
