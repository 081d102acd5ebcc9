#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources): unpacks the library AARs that dependency:copy-dependencies
# put in target/aars, puts their classes on the class path (target/classes) and runs Debian's aapt,
# which makes com.zheno.materialmaster.R, the libraries' R classes and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/../.."
aars=target/aars
stamp=$aars/.unpacked
if [ ! -f "$stamp" ] || [ ! -d target/classes/androidx ]; then
  mkdir -p target/classes
  for f in "$aars"/*/*.aar; do
    d=$(dirname "$f")
    (cd "$d" && jar xf "$(basename "$f")")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd target/classes && jar xf "../../$j")
    done
  done
  touch "$stamp"
fi
apk=target/resources.ap_
if [ -f "$apk" ] && [ -d target/generated-sources/r ] && \
   [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$stamp" -newer "$apk" | head -n 1)" ]; then
  exit 0
fi
res=() packages=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
  [ -n "$p" ] && packages+=("$p")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -A src/main/assets --extra-packages "$extra" -J target/generated-sources/r -F "$apk"
