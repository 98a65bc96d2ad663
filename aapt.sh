#!/usr/bin/env bash
# Run by the pom in target/: unpacks each copied aar, puts its classes into classes/, and has
# Debian's aapt make R (for the app and each library) and resources.apk (with the assets).
# $1 is the app's src/main.
set -euo pipefail
main=$1
res=()
packages=()
mkdir -p classes generated-sources/r
for aar in aars/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" -A "$main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F resources.apk
