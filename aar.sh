#!/bin/bash
# Run by Maven at process-sources: unpacks each AAR that copy-dependencies put in target/dependency,
# puts its classes.jar in target/classes and makes R (target/r) and target/app.ap_ with aapt.
set -e
cd target
mkdir -p classes r
res=() packages=()
for aar in dependency/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
IFS=:
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_ --extra-packages "${packages[*]}"
