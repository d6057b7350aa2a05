#!/usr/bin/env python3
"""Writes build/android-deps/pom.xml from closure.txt (made by closure.py): one flat dependency per member,
each with `exclusions *`, so that Maven takes exactly the resolved closure."""
import os

here = os.path.dirname(os.path.abspath(__file__))
SKIP = {"pom"}
UNSERVED = {"com.google.android.gms:play-services-analytics-impl", "com.google.android.gms:play-services-tagmanager-v4-impl"}
deps = []
for line in open(os.path.join(here, "closure.txt")):
    g, a, v, t = line.strip().split(":")
    # the old support library is superseded by AndroidX (the app imports AndroidX; Jetifier is not used)
    if t in SKIP or f"{g}:{a}" in UNSERVED or g == "com.android.support" or g.startswith("android.arch."):
        continue
    typ = "<type>aar</type>" if t == "aar" else ""
    deps.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}\n"
                f"      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
template = open(os.path.join(here, "android-deps.pom.in")).read()
open(os.path.join(here, "..", "android-deps", "pom.xml"), "w").write(template.replace("@DEPENDENCIES@", "\n".join(deps)))
