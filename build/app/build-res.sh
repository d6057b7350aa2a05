#!/usr/bin/env bash
# Resource pipeline: build-res.sh <aars-dir> <out-dir> <test-classes-dir>
# Runs Debian's aapt over src/main/res and every library's res (patched for aapt1 by res-patch.py), writes the app R,
# an R for each library package (and each of the app's own packages that read their own R) as subclasses of the
# app R's types, the resources apk, and the Robolectric config that points at them.
set -euo pipefail
AARS=$1; OUT=$2; TESTCLASSES=$3
ROOT=$(pwd)
APP_PKG=in.gov.norbelix.negd.g2c
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# The app's own packages whose code reads an R of its own package name, and libraries without a served AAR.
EXTRA_PKGS=(app com.ixnebex.myspeed com.negd.c2g com.just.agentweb com.just.agentweb.filechooser)

rm -rf "$OUT/aar-res" "$OUT/r-src"; mkdir -p "$OUT/aar-res" "$OUT/r-src"
S_ARGS=(); PKGS=()
for d in "$AARS"/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ]; then cp -r "$d/res" "$OUT/aar-res/$name"; S_ARGS+=(-S "$OUT/aar-res/$name"); fi
  if { [ -s "$d/R.txt" ] || [ -d "$d/res" ]; } && [ -f "$d/AndroidManifest.xml" ]; then
    PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
# The pseudo-locales (accented en-XC, bidi ar-XB) go into debug test builds only; here they matched plain "en".
rm -rf "$OUT"/aar-res/*/values-en-rXC "$OUT"/aar-res/*/values-ar-rXB
python3 build/app/res-patch.py "$OUT/aar-res"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
RES=(); [ -d src/main/res ] && RES=(-S src/main/res)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$OUT/r-src" -F "$OUT/resources.ap_"
APP_R="$OUT/r-src/${APP_PKG//.//}/R.java"
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$APP_R"
python3 build/app/r-fix.py "$APP_R" "$AARS"
TYPES=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" "${EXTRA_PKGS[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  dir="$OUT/r-src/${pkg//.//}"; mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$dir/R.java"
done
mkdir -p "$TESTCLASSES/com/android/tools"
cat > "$TESTCLASSES/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=$APP_PKG
CFG
echo "build-res: R for $APP_PKG and $(( ${#PKGS[@]} + ${#EXTRA_PKGS[@]} )) library packages"
