#!/usr/bin/env bash
# Unpacks the aar libraries that Maven copied to target/aars: their classes go to target/classes,
# and Debian's aapt compiles their resources with the app's into target/resources.ap_ and R.java.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
gen=$target/generated-sources/r
rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$target/classes" "$gen"
args=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$aar")
    if [ -f "$dir/classes.jar" ]; then
        (cd "$target/classes" && jar xf "$OLDPWD/$dir/classes.jar" && rm -rf META-INF)
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" --extra-packages "$extra"
