#!/usr/bin/env bash
# Builds the app and runs its test, which starts it under Robolectric.
set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
c=../node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $c/res -o capacitor.zip
r="-R capacitor.zip"
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && r="$r -R $d.zip --extra-packages $(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml $r --auto-add-overlay -A ../src/main/assets -A $c/assets --java gen --custom-package com.getcapacitor.android
cp=$(ls dependency/*.jar dependency/*/classes.jar | tr '\n' :)
javac -d classes -cp $cp $(find gen ../src/*/java $c/java ../node_modules/cordova-android/framework/src -name '*.java')
java -cp ../src/test/resources:classes:$cp org.junit.runner.JUnitCore com.syvofen.milkuniversity.MainActivityTest
