#!/usr/bin/env bash
# Makes R.java for the app and the libraries' R packages, and the resource apk Robolectric loads.
set -euo pipefail
main="$1"; aar="$2"; rdir="$3"; apk="$4"
mkdir -p "$rdir"
res=()
for l in com.android.support.design com.android.support.appcompat-v7 com.android.support.cardview-v7 \
  com.android.support.recyclerview-v7 com.android.support.transition com.android.support.coordinatorlayout \
  com.android.support.support-media-compat com.android.support.support-compat \
  com.android.databinding.adapters com.android.databinding.library; do
  res+=(-S "$aar/$l/res")
done
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$main/res" "${res[@]}" \
  --extra-packages android.support.design:android.support.v7.appcompat:android.support.v7.cardview:android.support.v7.recyclerview:android.support.transition:android.support.coordinatorlayout:android.support.mediacompat:android.support.compat:com.android.databinding.library.baseAdapters:com.android.databinding.library \
  -J "$rdir" -F "$apk"
