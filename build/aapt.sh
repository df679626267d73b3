#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, takes their classes (target/aars, target/test-aars) onto the class paths and links
# their resources with the app's into R classes (-J) and the resource apk that Robolectric reads.
# Usage: build/aapt.sh TARGET_DIR FRAMEWORK_RES_APK
set -eu
T=$1
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
for a in "$T"/aars/*.aar "$T"/test-aars/*.aar; do
  [ -f "$a" ] || continue
  mkdir -p "${a%.aar}" && (cd "${a%.aar}" && jar xf "$a")
done
for d in "$T"/test-aars/*/; do
  [ -f "$d/classes.jar" ] && (cd "$T/test-classes" && jar xf "$d/classes.jar")
done
res=(-S src/main/res)
packages=()
for d in "$T"/aars/*/; do
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && jar xf "$d/classes.jar")
  if [ -d "$d/res" ]; then
    # aapt 1 rejects <id name="x"/>; the same id as an item it takes
    [ -f "$d/res/values/values.xml" ] && sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' "$d/res/values/values.xml"
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$2" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -A src/main/assets -F "$T/resources.ap_"
