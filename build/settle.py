#!/usr/bin/env python3
"""Staged build helper: compiles the app module and moves every source file that fails (and, ahead of time, the files
that import a class only a failing file declares) into build/left-out.txt, until the rest compiles.
Run it after a change to find the files that compile now: `python3 build/settle.py --retry` first drops the
'still left out' part of the list and lets every file try again."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "left-out.txt")
MARK = "# Still left out until they compile:"
ERR = re.compile(r"^\[(?:\x1b\[[0-9;]*m)?ERROR(?:\x1b\[[0-9;]*m)?\] (?:file://)?\S*?/staged-src/(\S+?\.(?:kt|java))(?::|\s|\[)")
DECL = re.compile(r"^(?:[\w@ ()\".,=]*\s)?(?:class|interface|object|enum|annotation class|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)", re.M)


def read_list():
    head, left = [], []
    lines = open(LIST).read().splitlines()
    i = lines.index(MARK)
    return lines[: i + 1], [l for l in lines[i + 1:] if l.strip()]


def write_list(head, left):
    open(LIST, "w").write("\n".join(head + sorted(set(left))) + "\n")


def package_and_names(path):
    text = open(path, encoding="utf-8", errors="replace").read().replace("`", "")
    m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
    pkg = m.group(1) if m else ""
    names = set(DECL.findall(re.sub(r"^[ \t]+.*$", "", text, flags=re.M)))  # top level only
    return pkg, names, text


def propagate(left):
    """Adds files that import a name that only left-out files declare."""
    src = os.path.join(ROOT, "src", "main", "java")
    files = {}
    for top, _, fs in os.walk(src):
        for f in fs:
            if f.endswith((".kt", ".java")):
                p = os.path.relpath(os.path.join(top, f), ROOT)
                files[p] = package_and_names(os.path.join(ROOT, p))
    leftset = set(left)
    declared_in = {}
    for p, (pkg, names, _) in files.items():
        for n in names:
            declared_in.setdefault(f"{pkg}.{n}", set()).add(p)
    changed = True
    while changed:
        changed = False
        gone = {q for q, ps in declared_in.items() if ps <= leftset}
        for p, (pkg, names, text) in files.items():
            if p in leftset:
                continue
            for imp in re.findall(r"^\s*import\s+([\w.]+)", text, re.M):
                if imp in gone:
                    leftset.add(p)
                    changed = True
                    break
    return sorted(leftset)


def main():
    head, left = read_list()
    if "--retry" in sys.argv:
        left = []
    for n in range(60):
        write_list(head, left)
        r = subprocess.run(["mvn", "-o", "-q", "compile"], cwd=os.path.join(ROOT, "build", "app"),
                           capture_output=True, text=True)
        out = r.stdout + r.stderr
        open("/tmp/settle-last.log", "w").write(out)
        open(f"/tmp/settle-round-{n}.log", "w").write(out)
        bad = {"src/main/java/" + m.group(1) for line in out.splitlines() for m in [ERR.match(line)] if m}
        print(f"round {n}: rc={r.returncode}, {len(bad)} failing files, {len(left)} left out", flush=True)
        if r.returncode == 0:
            return
        if not bad:
            print(out[-3000:])
            sys.exit("settle: the build fails outside the sources; see /tmp/settle-last.log")
        left = propagate(sorted(set(left) | bad))


main()
