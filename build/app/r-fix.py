#!/usr/bin/env python3
"""Adds to the app R (argv[1]) the symbols that libraries' R.txt files name but aapt1 did not make (API 30+ only,
android:lStar): X_android_Y is aliased to X_Y where that exists, anything else is 0 (a use at run time would fail)."""
import os, re, sys

r_java, aars = sys.argv[1], sys.argv[2]
text = open(r_java, encoding="utf-8").read()
have, values = {}, {}
for m in re.finditer(r"public static (?:final )?class (\w+) \{(.*?)\n    \}", text, re.S):
    have[m.group(1)] = set(re.findall(r"public static final int(?:\[\])? (\w+)\s*=", m.group(2)))
    values[m.group(1)] = dict(re.findall(r"public static final int (\w+)\s*=\s*(\w+);", m.group(2)))
need = {}
for lib in os.listdir(aars):
    p = os.path.join(aars, lib, "R.txt")
    if not os.path.exists(p):
        continue
    for line in open(p, encoding="utf-8"):
        parts = line.split()
        if len(parts) >= 3:
            need.setdefault(parts[1], {})[parts[2]] = parts[0]
added = 0
for typ, names in need.items():
    missing = [n for n in names if n not in have.get(typ, set())]
    if not missing:
        continue
    lines = []
    for n in sorted(missing):
        if names[n] == "int[]":
            lines.append(f"        public static final int[] {n} = {{}};")
        else:
            alias = re.sub(r"_android_", "_", n)
            value = values.get(typ, {}).get(alias, "0") if alias != n else "0"
            lines.append(f"        public static final int {n} = {value};")
        added += 1
    block = "\n".join(lines)
    if typ in have:
        text = re.sub(r"(public static (?:final )?class %s \{)" % typ, lambda m: m.group(1) + "\n" + block, text, count=1)
    else:
        text = text.rstrip().rstrip("}") + f"    public static class {typ} {{\n{block}\n    }}\n}}\n"
open(r_java, "w", encoding="utf-8").write(text)
print(f"r-fix: {added} library symbols added to the app R")
