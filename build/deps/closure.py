#!/usr/bin/env python3
"""Resolves the dependency closure of roots.txt (G:A:V[:type]) with pins.txt (G:A:V) from the Maven registry,
the way Gradle would (highest version wins, runtime scope included), and prints G:A:V:packaging lines.
Used to write the flat dependency list of build/android-deps/pom.xml (see gen-pom.py)."""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPOS = ["https://repo.maven.apache.org/maven2", "https://maven.google.com"]
CACHE = os.path.expanduser("~/.cache/umang-poms")
NS = re.compile(r"\{.*?\}")


def fetch(g, a, v, ext="pom"):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    data = None
    for repo in REPOS:
        try:
            data = urllib.request.urlopen(f"{repo}/{path}", timeout=30).read()
            break
        except Exception:
            pass
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data or b"")
    return data


def strip(e):
    for el in e.iter():
        el.tag = NS.sub("", el.tag)
    return e


class Pom:
    def __init__(self, g, a, v):
        raw = fetch(g, a, v)
        if raw is None:
            raise LookupError(f"{g}:{a}:{v}")
        root = strip(ET.fromstring(raw))
        self.parent = None
        p = root.find("parent")
        self.props = {}
        self.managed = {}
        if p is not None:
            self.parent = Pom(p.findtext("groupId"), p.findtext("artifactId"), p.findtext("version"))
            self.props.update(self.parent.props)
            self.managed.update(self.parent.managed)
        self.g = root.findtext("groupId") or (self.parent.g if self.parent else g)
        self.v = root.findtext("version") or (self.parent.v if self.parent else v)
        self.a = a
        self.props.update({"project.groupId": self.g, "project.version": self.v, "pom.version": self.v,
                           "project.parent.version": self.parent.v if self.parent else self.v})
        for pr in root.findall("properties/*"):
            self.props[pr.tag] = (pr.text or "").strip()
        self.packaging = self.sub(root.findtext("packaging") or "jar")
        for d in root.findall("dependencyManagement/dependencies/dependency"):
            dg, da, dv = (self.sub(d.findtext(k) or "") for k in ("groupId", "artifactId", "version"))
            if d.findtext("scope") == "import" and dv:
                try:
                    self.managed.update(Pom(dg, da, dv).managed)
                except LookupError:
                    pass
            else:
                self.managed[(dg, da)] = dv
        self.deps = []
        for d in root.findall("dependencies/dependency"):
            scope = d.findtext("scope") or "compile"
            if scope not in ("compile", "runtime") or (d.findtext("optional") or "").strip() == "true":
                continue
            dg, da = self.sub(d.findtext("groupId")), self.sub(d.findtext("artifactId"))
            dv = self.sub(d.findtext("version") or self.managed.get((dg, da), ""))
            self.deps.append((dg, da, lower(dv)))

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s.strip()


def lower(v):
    m = re.match(r"[\[(]([^,\])]*)", v)
    return m.group(1) if m else v


def key(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)]


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    pins = {}
    for line in open(os.path.join(here, "pins.txt")):
        line = line.split("#")[0].strip()
        if line:
            g, a, v = line.split(":")
            pins[(g, a)] = v
    chosen, todo, types = {}, [], {}
    for line in open(os.path.join(here, sys.argv[1] if len(sys.argv) > 1 else "roots.txt")):
        line = line.split("#")[0].strip()
        if line:
            g, a, v = line.split(":")[:3]
            todo.append((g, a, v))
    while todo:
        g, a, v = todo.pop()
        v = pins.get((g, a), v)
        if not v:
            continue
        old = chosen.get((g, a))
        if old and key(old) >= key(v):
            continue
        chosen[(g, a)] = v
        try:
            pom = Pom(g, a, v)
        except LookupError:
            print(f"missing pom {g}:{a}:{v}", file=sys.stderr)
            continue
        types[(g, a)] = pom.packaging
        todo.extend(pom.deps)
    for (g, a), v in sorted(chosen.items()):
        t = types.get((g, a), "jar")
        t = "jar" if t in ("bundle", "jar", "maven-plugin") else t
        print(f"{g}:{a}:{v}:{t}")


main()
