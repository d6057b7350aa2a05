#!/usr/bin/env python3
"""Staged build: copies src/main/java into the folder given, less the paths that build/left-out.txt lists
(a file, or a folder with a trailing /), and empties the classes folder beside it. The app module compiles that copy."""
import os, shutil, sys

out = sys.argv[1]
left = set()
for line in open("build/left-out.txt"):
    line = line.split("#")[0].strip()
    if line:
        left.add(line)
folders = tuple(p for p in left if p.endswith("/"))
shutil.rmtree(out, ignore_errors=True)
# The classes of files now left out must not linger from an earlier build.
shutil.rmtree(os.path.join(os.path.dirname(out), "classes"), ignore_errors=True)
kept = 0
for top, dirs, files in os.walk("src/main/java"):
    for f in files:
        path = os.path.join(top, f)
        if path in left or path.startswith(folders) or not f.endswith((".java", ".kt")):
            continue
        dest = os.path.join(out, os.path.relpath(path, "src/main/java"))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(path, dest)
        kept += 1
print(f"stage: {kept} source files in the build, {len(left)} entries left out (build/left-out.txt)")
