#!/usr/bin/env bash
# Compile check for work in progress: build/check.sh FILE... compiles the given .kt/.java files (with stubs/libs)
# against the libraries and the classes of the last green app build (build/app/target/classes, or $GREEN), in a
# private temp dir, and prints the compiler's errors. It changes nothing in the tree.
set -uo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
GREEN=${GREEN:-/tmp/team/green-classes}
[ -d "$GREEN" ] || GREEN=$ROOT/build/app/target/classes
CP="$(tr ':' '\n' < "$ROOT/build/app/target/cp.txt" | grep -v '\.aar$' | paste -sd:):$GREEN"
M2=${M2:-$HOME/.m2/repository}
KV=2.1.20
KCP=$(ls $M2/org/jetbrains/kotlin/{kotlin-compiler,kotlin-stdlib,kotlin-script-runtime,kotlin-reflect,kotlin-daemon-embeddable}/$KV/*.jar \
  $M2/org/jetbrains/intellij/deps/trove4j/*/*.jar $M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.*/*.jar \
  $M2/org/jetbrains/annotations/13.0/*.jar 2>/dev/null | paste -sd:)
OUT=$(mktemp -d /tmp/check.XXXXXX)
STUBS=$(find "$ROOT/stubs/libs/src/main/java" -name '*.java' -o -name '*.kt' 2>/dev/null)
KT=(); JV=()
for f in "$@" $STUBS; do case $f in *.kt) KT+=("$f");; *.java) JV+=("$f");; esac; done
rc=0
if [ ${#KT[@]} -gt 0 ]; then
  java -Xmx4g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -Xnullability-annotations=@android.annotation:warn -jvm-target 17 -no-stdlib -no-reflect -module-name app -Xfriend-paths="$GREEN" \
    -Xplugin=$M2/org/jetbrains/kotlin/kotlin-compose-compiler-plugin/$KV/kotlin-compose-compiler-plugin-$KV.jar \
    -Xplugin=$M2/org/jetbrains/kotlin/kotlin-parcelize-compiler/$KV/kotlin-parcelize-compiler-$KV.jar \
    -cp "$CP" -d "$OUT" "${KT[@]}" "${JV[@]}" 2>&1 | grep -E '^(error|.*: error:|e: )' ; rc=${PIPESTATUS[0]}
fi
if [ $rc -eq 0 ] && [ ${#JV[@]} -gt 0 ]; then
  javac -nowarn -Xmaxerrs 10000 -proc:none -XDshould-stop.ifError=FLOW -d "$OUT" -cp "$CP:$OUT" "${JV[@]}" 2>&1 | grep -vE '^Note:'; rc=${PIPESTATUS[0]}
fi
rm -rf "$OUT"
[ $rc -eq 0 ] && echo "check: OK" || echo "check: FAILED"
exit $rc
