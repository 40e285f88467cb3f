#!/bin/bash
# Unpacks each aar's classes into target/classes and builds target/resources.ap_ and the aars'
# R classes from src/main/res and the aars' res with Debian's aapt.
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r target/aar
res=(-S src/main/res)
packages=()
for aar in target/aars/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ \
  -J target/generated-sources/r --extra-packages "$extra" --custom-package "${packages[0]}"
