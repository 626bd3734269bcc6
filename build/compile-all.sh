#!/bin/bash
# Compiles every file of src/main/java but build/stays-out.txt, ignoring build/excluded.txt (or, with --build, only the files the build
# compiles), with stubs/ and the generated R, into target/compile-all/<pid>, and prints the error count per
# package and per file: kotlinc's errors first, then javac's (javac runs against the Kotlin classes that compiled).
# Usage: build/compile-all.sh [--build] [path-prefix ...]   e.g. build/compile-all.sh com/lanvivex/model
# Full logs: target/compile-all/last-kotlin.log, last-javac.log (per run: <out>/kotlin.log, javac.log).
set -u
cd "$(dirname "$0")/.."
BASE=$PWD
MODE=all
if [ "${1:-}" = "--build" ]; then MODE=build; shift; fi
FILTERS=("$@")
M2=${M2_REPO:-$HOME/.m2/repository}
KV=2.2.10
OUT=target/compile-all/run-$$
mkdir -p "$OUT"
trap 'rm -rf "$OUT/kotlin-classes" "$OUT/java-classes"' EXIT

# Resources and class path (one at a time; the R sources are copied while the lock is held)
(
  flock 8
  if [ ! -f target/classpath.txt ] || [ pom.xml -nt target/classpath.txt ] || [ ! -d target/aar-classes ]; then
    mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=compile >/dev/null
  fi
  if [ -f build/resources.py ]; then
    mvn -B -q -o generate-sources > "$OUT/generate.log" 2>&1 || { cat "$OUT/generate.log"; exit 1; }
  else
    mvn -B -q -o initialize > "$OUT/generate.log" 2>&1 || { cat "$OUT/generate.log"; exit 1; }
  fi
  mkdir -p "$OUT/r"; cp -r target/generated-sources/r/. "$OUT/r/" 2>/dev/null || true
) 8>/tmp/muclub-generate.lock || exit 1

CP="$BASE/target/aar-classes:$(tr ':' '\n' < target/classpath.txt | grep -v '\.aar$' | paste -sd:)"
KCP="$M2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$KV/kotlin-compiler-embeddable-$KV.jar:$M2/org/jetbrains/kotlin/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar:$M2/org/jetbrains/kotlin/kotlin-script-runtime/$KV/kotlin-script-runtime-$KV.jar:$M2/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M2/org/jetbrains/kotlin/kotlin-daemon-embeddable/$KV/kotlin-daemon-embeddable-$KV.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
PLUGINS="-Xplugin=$M2/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/$KV/kotlin-compose-compiler-plugin-embeddable-$KV.jar -Xplugin=$M2/org/jetbrains/kotlin/kotlin-parcelize-compiler/$KV/kotlin-parcelize-compiler-$KV.jar"

# The source set: a tree of links to src/main/java (less the exclusion file with --build), stubs and R
mkdir -p "$OUT/src"
(cd src/main/java && find . -name '*.java' -o -name '*.kt') | sed 's|^\./||' | sort > "$OUT/all.txt"
if [ $MODE = build ]; then
  grep -v '^\s*$' build/excluded.txt | sort | comm -23 "$OUT/all.txt" - > "$OUT/files.txt"
else   # every file but those that stay out for good (build/stays-out.txt, named in the README)
  grep -v '^\s*$' build/stays-out.txt | sort | comm -23 "$OUT/all.txt" - > "$OUT/files.txt"
fi
while read -r f; do mkdir -p "$OUT/src/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$OUT/src/$f"; done < "$OUT/files.txt"
SRC_DIRS="$OUT/src $OUT/r"
[ -d stubs ] && SRC_DIRS="$SRC_DIRS $BASE/stubs"

# At most two heavy compiles at once on this machine
while true; do
  for s in ${COMPILE_SLOTS:-1 2}; do exec 9>/tmp/muclub-compile-$s.lock; if flock -n 9; then break 2; fi; done
  sleep 3
done

echo "kotlinc over $(grep -c '\.kt$' "$OUT/files.txt") Kotlin files ($MODE) ..."
java -Xmx8g -Xss4m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
  -jvm-target 17 -module-name muclubapp -Xnullability-annotations=@android.annotation:warn $PLUGINS -cp "$CP:$M2/org/jetbrains/kotlin/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar" \
  -d "$OUT/kotlin-classes" $SRC_DIRS > "$OUT/kotlin.log" 2>&1
KRC=$?
# With every file (no --build), drop the Kotlin files that fail and compile the rest again (a few rounds), so that
# javac sees the Kotlin classes that do compile; the errors listed are those of the first round.
for round in 1 2 3 4 5; do
  [ $KRC -ne 0 ] && [ $MODE = all ] || break
  bad=$(sed -nE 's#^([^ :]+\.kt):[0-9]+:[0-9]+: error: .*#\1#p' "$OUT/kotlin.log" "$OUT"/kotlin-retry*.log 2>/dev/null | grep "^$OUT/src/" | sort -u)
  [ -n "$bad" ] || break
  echo "$bad" | xargs rm -f
  java -Xmx8g -Xss4m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
    -jvm-target 17 -module-name muclubapp -Xnullability-annotations=@android.annotation:warn $PLUGINS -cp "$CP:$M2/org/jetbrains/kotlin/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar" \
    -d "$OUT/kotlin-classes" $SRC_DIRS > "$OUT/kotlin-retry$round.log" 2>&1
  KRC=$?
  echo "kotlinc round $((round + 1)) without $(echo "$bad" | grep -c .) failing files: exit $KRC"
  [ $KRC -eq 0 ] && KRC=1 && KCLASSES_OK=1 && break
done
KCLASSES="$OUT/kotlin-classes"
if [ $KRC -eq 0 ] && [ $MODE = build ]; then   # keep the Kotlin classes of the last clean --build run
  rm -rf target/last-good-classes.new target/last-good-classes.old
  cp -r "$OUT/kotlin-classes" target/last-good-classes.new
  [ -d target/last-good-classes ] && mv target/last-good-classes target/last-good-classes.old
  mv target/last-good-classes.new target/last-good-classes
elif [ $KRC -ne 0 ] && [ -z "${KCLASSES_OK:-}" ]; then                        # Kotlin failed: javac sees the last good Kotlin classes
  KCLASSES="$BASE/target/last-good-classes"; [ -d "$KCLASSES" ] || KCLASSES="$BASE/target/classes"
fi
find $SRC_DIRS -name '*.java' > "$OUT/javafiles.txt"
echo "javac over $(wc -l < "$OUT/javafiles.txt") Java files ..."
javac -proc:none -nowarn -Xmaxerrs 1000000 -encoding UTF-8 --release 17 -d "$OUT/java-classes" \
  -cp "$KCLASSES:$CP:$M2/org/jetbrains/kotlin/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar" @"$OUT/javafiles.txt" > "$OUT/javac.log" 2>&1
JRC=$?
cp "$OUT/kotlin.log" target/compile-all/last-kotlin.log; cp "$OUT/javac.log" target/compile-all/last-javac.log

summary() { # $1 = log, $2 = sed expression printing the file path of each error line
  sed -nE "$2" "$1" | sed -E "s#^($BASE/)?($OUT/src/|src/main/java/)##" | awk -v f="${FILTERS[*]:-}" '
    BEGIN { n = split(f, fs, " ") }
    { ok = (n == 0); for (i = 1; i <= n; i++) if (index($0, fs[i]) == 1) ok = 1; if (!ok) next
      file[$0]++; p = $0; sub(/\/[^\/]*$/, "", p); pkg[p]++; total++ }
    END { printf "  %d errors\n", total
          for (p in pkg) printf "  %6d  %s/\n", pkg[p], p | "sort -k1,1nr"; close("sort -k1,1nr")
          print "  -- per file --"
          for (x in file) printf "  %6d  %s\n", file[x], x | "sort -k1,1nr | head -400" }'
}
echo "== kotlinc (exit $KRC) errors per package, then per file"
summary "$OUT/kotlin.log" 's#^([^ :]+\.(kt|java)):[0-9]+:[0-9]+: error: .*#\1#p'
echo "== javac (exit $JRC) errors per package, then per file"
summary "$OUT/javac.log" 's#^([^ :]+\.java):[0-9]+: error: .*#\1#p'
echo "logs: target/compile-all/last-kotlin.log target/compile-all/last-javac.log (this run: $OUT)"
