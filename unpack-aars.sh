#!/bin/bash
# Unpacks the AARs' classes beside ours and makes the R classes.
set -e
cd target
res= pkgs=
for a in aar/*/*.aar; do
  d=aar/x/$(basename $a .aar) out=classes
  [[ $a == aar/test/* ]] && out=test-classes
  mkdir -p $d $out && (cd $d && jar xf ../../../$a)
  [ -f $d/classes.jar ] && (cd $out && jar xf ../$d/classes.jar)
  [ $out = classes ] || continue
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -J generated-sources/r -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages ${pkgs#:} -F resources.ap_
