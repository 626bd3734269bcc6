#!/usr/bin/env python3
"""Resource step of the build (phase generate-sources): python3 build/resources.py <basedir> <targetdir>

1. Rewrites each library's res folder (target/aar-unpacked/<name>/res) into target/lib-res/<name>/ so that Debian's
   aapt with the API 29 framework accepts it: folders qualified above v29 dropped; unknown (non-public) `android:`
   attributes, style items and references dropped; inside declare-styleable an unknown `android:X` becomes a local
   attr `android_X`; `format` dropped on `android:` attrs of styleables and repeated attrs de-duplicated; `<id>` tags
   as `<item type="id">`; `<macro>`s expanded; fraction dimens as `<item type="dimen" format="fraction">`; `@id/` as
   `@+id/`; inline `<aapt:attr>` resources moved into files of their own.
2. Runs aapt once over src/main/res (first, so it overrides) and the rewritten library folders: R sources for the
   manifest package and --extra-packages, target/resources.ap_ and target/R.txt.
3. Writes each library's R (<libpackage>/R.java) with just the symbols of its own R.txt and the values aapt gave,
   plus the R fields that src/main/java names through a library package's R.
Outputs are written only when their content changes; unchanged inputs skip the rewrite and aapt runs.
"""
import hashlib
import json
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29
APP_PACKAGE = "com.mu.muclubapp"
EXTRA_PACKAGES = ["com.lanvivex", "com.galrotro.emea.sdk"]
NS_ANDROID = "http://schemas.android.com/apk/res/android"
NS_AAPT = "http://schemas.android.com/aapt"
STAMP_VERSION = "4"

for _p, _u in (("android", NS_ANDROID), ("app", "http://schemas.android.com/apk/res-auto"),
               ("tools", "http://schemas.android.com/tools"), ("aapt", NS_AAPT),
               ("xliff", "urn:oasis:names:tc:xliff:document:1.2")):
    ET.register_namespace(_p, _u)

# formats of the framework attrs newer than API 29 that styleables name (as local attrs android_X)
NEW_ATTR_FORMATS = {"lStar": "float"}
A_ANDROID = "{%s}" % NS_ANDROID
# a reference to a framework resource: @android:type/name, @*android:type/name, ?android:attr/name, ?android:name
FW_REF = re.compile(r"^\s*([@?])(\*?)android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)\s*$")
MACRO_REF = re.compile(r"@macro/([A-Za-z0-9_.]+)")


def log(msg):
    print("[resources] " + msg, flush=True)


def script_hash():
    with open(__file__, "rb") as f:
        return hashlib.sha1(f.read() + STAMP_VERSION.encode()).hexdigest()


# ---------------------------------------------------------------- framework

def framework_public(target):
    """{type: set(names)} of the public resources of framework-res.apk, cached in target/."""
    st = os.stat(FRAMEWORK)
    key = "%d:%d" % (st.st_size, int(st.st_mtime))
    cache = os.path.join(target, "framework-public.json")
    try:
        with open(cache) as f:
            data = json.load(f)
        if data.get("key") == key:
            return {t: set(n) for t, n in data["public"].items()}
    except (OSError, ValueError):
        pass
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True, check=True).stdout
    pub = {}
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([a-z-]+)/([A-Za-z0-9_.]+): flags=0x([0-9a-f]+)", out):
        if int(m.group(3), 16) & 0x40000000:
            pub.setdefault(m.group(1), set()).add(m.group(2))
    with open(cache, "w") as f:
        json.dump({"key": key, "public": {t: sorted(n) for t, n in pub.items()}}, f)
    return pub


# ---------------------------------------------------------------- library res rewriting

class Rewriter:
    def __init__(self, fw, macros):
        self.fw = fw
        self.attrs = fw.get("attr", set())
        self.macros = macros

    def fw_ok(self, value):
        """False when value references a framework resource aapt does not know (or cannot see)."""
        if not value or "android:" not in value:
            return True
        m = FW_REF.match(value)
        if not m:
            return True
        kind, star, typ, name = m.groups()
        if kind == "?":
            typ = "attr" if typ in (None, "attr") else typ
        if typ is None:
            return True
        if star:
            return True  # private reference; aapt resolves these against all framework symbols
        return name in self.fw.get(typ, ())

    def expand(self, value, depth=0):
        if value and "@macro/" in value and depth < 10:
            value = MACRO_REF.sub(lambda m: self.macros.get(m.group(1), m.group(0)), value)
            return self.expand(value, depth + 1)
        return value

    def expand_tree(self, el):
        for e in el.iter():
            if e.text and "@macro/" in e.text:
                e.text = self.expand(e.text).strip()
            for k, v in e.attrib.items():
                if "@macro/" in v:
                    e.set(k, self.expand(v))

    # values/*.xml
    def values(self, root):
        self.expand_tree(root)
        local_attrs = set()
        for child in list(root):
            tag = child.tag
            if not isinstance(tag, str):
                continue
            if tag == "macro":
                root.remove(child)
            elif tag == "id":
                child.tag = "item"
                child.attrib = {"type": "id", "name": child.get("name")}
                child.text = None
            elif tag == "dimen" and (child.text or "").strip().endswith(("%", "%p")):
                name = child.get("name")
                child.tag = "item"
                child.attrib = {"type": "dimen", "name": name, "format": "fraction"}
            elif tag == "dimen" and re.fullmatch(r"\s*-?[0-9.]+\s*", child.text or ""):
                name = child.get("name")
                child.tag = "item"
                child.attrib = {"type": "dimen", "name": name, "format": "float"}
            elif tag == "declare-styleable":
                seen = set()
                for a in list(child):
                    if a.tag != "attr":
                        continue
                    name = a.get("name", "")
                    if name.startswith("android:"):
                        x = name[8:]
                        if x in self.attrs:
                            a.attrib.pop("format", None)
                            for sub in list(a):
                                a.remove(sub)
                        else:
                            name = "android_" + x
                            a.set("name", name)
                            if name not in local_attrs and not a.get("format"):
                                local_attrs.add(name)
                                root.insert(0, ET.Element("attr", {"name": name, "format": NEW_ATTR_FORMATS.get(
                                    x, "reference|string|integer|float|dimension|color|boolean|fraction")}))
                    if name in seen:
                        child.remove(a)
                    else:
                        seen.add(name)
            elif tag == "style":
                parent = child.get("parent")
                if parent and not self.fw_ok(parent):
                    del child.attrib["parent"]
                for item in list(child):
                    if item.tag != "item":
                        continue
                    name = item.get("name", "")
                    if name.startswith("android:") and name[8:] not in self.attrs:
                        child.remove(item)
                    elif not self.fw_ok(item.text):
                        child.remove(item)
            elif tag == "attr" and child.get("name", "").startswith("android:"):
                if child.get("name")[8:] not in self.attrs:
                    root.remove(child)
            else:
                if not self.fw_ok(child.text):
                    root.remove(child)
                    continue
                for item in list(child):
                    if item.tag == "item" and not self.fw_ok(item.text):
                        child.remove(item)

    # layout/drawable/color/anim/... xml
    def xmlfile(self, root):
        self.expand_tree(root)
        for e in root.iter():
            for k in list(e.attrib):
                v = e.attrib[k]
                if k.startswith(A_ANDROID) and k[len(A_ANDROID):] not in self.attrs:
                    del e.attrib[k]
                elif not self.fw_ok(v):
                    del e.attrib[k]
                elif v.startswith("@id/"):  # forward references: aapt 1 knows only ids declared before
                    e.attrib[k] = "@+id/" + v[4:]

    def inline(self, root, base, restype):
        """Moves each <aapt:attr name="ns:attr"> child into a file of its own; returns [(name, element)]."""
        out = []
        parents = {c: p for p in root.iter() for c in p}
        n = 0
        for e in list(root.iter("{%s}attr" % NS_AAPT)):
            parent = parents[e]
            kids = [c for c in e if isinstance(c.tag, str)]
            attr = e.get("name", "")
            parent.remove(e)
            if not kids:
                continue
            name = "%s__%d" % (base, n)
            n += 1
            prefix, _, local = attr.rpartition(":")
            key = (A_ANDROID + local) if prefix == "android" else local
            parent.set(key, "@%s/%s" % (restype, name))
            out.append((name, kids[0]))
        return out


def folder_ok(folder):
    m = re.search(r"-v(\d+)$", folder)
    return not (m and int(m.group(1)) > MAX_API)


def write_xml(root, path):
    data = ET.tostring(root, encoding="unicode")
    with open(path, "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + data + "\n")


def rewrite_lib(rw, src, dst):
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    os.makedirs(dst)
    for folder in sorted(os.listdir(src)):
        sdir = os.path.join(src, folder)
        if not os.path.isdir(sdir) or not folder_ok(folder):
            continue
        ddir = os.path.join(dst, folder)
        os.makedirs(ddir, exist_ok=True)
        restype = folder.split("-")[0]
        for fn in sorted(os.listdir(sdir)):
            sp, dp = os.path.join(sdir, fn), os.path.join(ddir, fn)
            if not fn.endswith(".xml") or restype == "raw":
                try:
                    os.link(sp, dp)
                except OSError:
                    shutil.copyfile(sp, dp)
                continue
            root = ET.parse(sp).getroot()
            if restype == "values":
                rw.values(root)
            else:
                base = fn[:-4]
                for name, el in rw.inline(root, base, restype):
                    rw.xmlfile(el)
                    write_xml(el, os.path.join(ddir, name + ".xml"))
                rw.xmlfile(root)
            write_xml(root, dp)


def collect_macros(libs):
    macros = {}
    pat = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
    for _, res in libs:
        for folder in os.listdir(res):
            if folder.startswith("values"):
                d = os.path.join(res, folder)
                for fn in os.listdir(d):
                    with open(os.path.join(d, fn), encoding="utf-8") as f:
                        text = f.read()
                    if "<macro" in text:
                        for m in pat.finditer(text):
                            macros.setdefault(m.group(1), m.group(2).strip())
    return macros


def lib_stamp(lib_dir, h):
    parts = [h]
    for p in ("res", "R.txt", "AndroidManifest.xml"):
        fp = os.path.join(lib_dir, p)
        if os.path.exists(fp):
            st = os.stat(fp)
            parts.append("%s:%d" % (p, int(st.st_mtime)))
    return "|".join(parts)


def tree_fingerprint(paths):
    h = hashlib.sha1()
    for top in paths:
        if os.path.isfile(top):
            st = os.stat(top)
            h.update(("%s:%d:%d\n" % (top, st.st_size, st.st_mtime_ns)).encode())
            continue
        for dirpath, dirnames, filenames in os.walk(top):
            dirnames.sort()
            for fn in sorted(filenames):
                p = os.path.join(dirpath, fn)
                st = os.stat(p)
                h.update(("%s:%d:%d\n" % (p, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


# ---------------------------------------------------------------- R.txt and R.java

def read_rtxt(path):
    """{(type, name): (javatype, value)} in file order."""
    syms = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                syms[(parts[1], parts[2])] = (parts[0], parts[3])
    return syms


def r_java(package, syms):
    by_type = {}
    for (typ, name), (jt, val) in syms.items():
        by_type.setdefault(typ, []).append((name, jt, val))
    out = ["/* AUTO-GENERATED by build/resources.py from the library's R.txt and the ids aapt gave. */",
           "package %s;" % package, "", "public final class R {"]
    for typ in sorted(by_type):
        out.append("    public static final class %s {" % typ)
        for name, jt, val in sorted(by_type[typ]):
            if jt == "int[]":
                val = val.strip().lstrip("{").rstrip("}").strip()
                out.append("        public static final int[] %s = { %s };" % (name, val))
            else:
                out.append("        public static final int %s = %s;" % (name, val))
        out.append("    }")
    out.append("}")
    return "\n".join(out) + "\n"


R_FQ = re.compile(r"(?<![\w.])([a-z][a-z0-9_]*(?:\.[a-z][a-z0-9_]*)*)\.R\.([a-z]+)\.([A-Za-z0-9_]+)")
R_IMPORT = re.compile(r"^\s*import\s+([a-z][a-z0-9_]*(?:\.[a-z][a-z0-9_]*)+)\.R\s*;?\s*$", re.M)
R_SHORT = re.compile(r"(?<![\w.])R\.([a-z]+)\.([A-Za-z0-9_]+)")


def code_r_refs(basedir, skip):
    """{package: set((type, name))} for library R classes src/main/java names."""
    refs = {}
    src = os.path.join(basedir, "src", "main", "java")
    for dirpath, _, filenames in os.walk(src):
        for fn in filenames:
            if not fn.endswith((".java", ".kt")):
                continue
            with open(os.path.join(dirpath, fn), encoding="utf-8", errors="replace") as f:
                text = f.read()
            if ".R" not in text:
                continue
            for m in R_FQ.finditer(text):
                if m.group(1) not in skip:
                    refs.setdefault(m.group(1), set()).add((m.group(2), m.group(3)))
            for m in R_IMPORT.finditer(text):
                if m.group(1) not in skip:
                    s = refs.setdefault(m.group(1), set())
                    for r in R_SHORT.finditer(text):
                        s.add((r.group(1), r.group(2)))
    return refs


def styleable_children(final, name):
    """The index fields of styleable `name` that aapt wrote."""
    pre = name + "_"
    return [k for k in final if k[0] == "styleable" and k[1].startswith(pre) and final[k][0] == "int"]


def sync_tree(src, dst):
    """Makes dst hold exactly src's files, touching only files whose content differs."""
    want = set()
    changed = 0
    for dirpath, _, filenames in os.walk(src):
        for fn in filenames:
            sp = os.path.join(dirpath, fn)
            rel = os.path.relpath(sp, src)
            want.add(rel)
            dp = os.path.join(dst, rel)
            with open(sp, "rb") as f:
                data = f.read()
            try:
                with open(dp, "rb") as f:
                    if f.read() == data:
                        continue
            except OSError:
                pass
            os.makedirs(os.path.dirname(dp), exist_ok=True)
            with open(dp, "wb") as f:
                f.write(data)
            changed += 1
    for dirpath, _, filenames in os.walk(dst, topdown=False):
        for fn in filenames:
            p = os.path.join(dirpath, fn)
            if os.path.relpath(p, dst) not in want:
                os.remove(p)
                changed += 1
        if dirpath != dst and not os.listdir(dirpath):
            os.rmdir(dirpath)
    return changed


# ---------------------------------------------------------------- type id 0x01 (aapt 1 puts attr there)
# aapt 1 aborts ("First type is not attr!") unless attr is type 0x01, while the app's public.xml may pin another
# type there (its ids were given by aapt2, where anim is 0x7f01). Then aapt gets a copy of the app's res whose
# public.xml pins that type at a free type id F (and attr at 0x01), and afterwards type ids 0x01 and F are swapped
# in resources.ap_ (resources.arsc and every compiled XML), R.txt and the R sources.

PUBLIC_TAG = re.compile(r"<public\b[^>]*>")
ATTR_VAL = re.compile(r'(\w+)\s*=\s*"([^"]*)"')


def public_files(app_res):
    out = []
    if os.path.isdir(app_res):
        for folder in os.listdir(app_res):
            if folder.startswith("values"):
                d = os.path.join(app_res, folder)
                for fn in os.listdir(d):
                    if fn.endswith(".xml"):
                        fp = os.path.join(d, fn)
                        with open(fp, encoding="utf-8") as f:
                            if "<public" in f.read():
                                out.append(fp)
    return out


def pinned_types(files):
    """{type: set(type ids)} pinned by <public> tags."""
    types = {}
    for fp in files:
        with open(fp, encoding="utf-8") as f:
            for tag in PUBLIC_TAG.findall(f.read()):
                a = dict(ATTR_VAL.findall(tag))
                if "type" in a and "id" in a:
                    types.setdefault(a["type"], set()).add((int(a["id"], 16) >> 16) & 0xff)
    return types


def plan_swap(types):
    """The type id F to swap with 0x01, or None when aapt can take the pins as they are."""
    first = [t for t, ids in types.items() if 1 in ids and t != "attr"]
    if not first:
        return None
    attr_ids = types.get("attr", set()) - {1}
    if attr_ids:
        return min(attr_ids)
    used = set().union(*types.values())
    f = 2
    while f in used:
        f += 1
    return f


def swap_id(v, f):
    if v >> 24 == 0x7f:
        t = (v >> 16) & 0xff
        if t == 1:
            return (v & 0xff00ffff) | (f << 16)
        if t == f:
            return (v & 0xff00ffff) | (1 << 16)
    return v


def mirror_app_res(app_res, dst, files, f):
    """Hard-link copy of app_res whose public files have type ids 0x01 and f swapped."""
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    files = set(files)
    for dirpath, _, filenames in os.walk(app_res):
        ddir = os.path.join(dst, os.path.relpath(dirpath, app_res))
        os.makedirs(ddir, exist_ok=True)
        for fn in filenames:
            sp, dp = os.path.join(dirpath, fn), os.path.join(ddir, fn)
            if sp in files:
                with open(sp, encoding="utf-8") as fh:
                    text = fh.read()

                def fix(m):
                    return re.sub(r'id\s*=\s*"(0x[0-9a-fA-F]+)"',
                                  lambda n: 'id="0x%08x"' % swap_id(int(n.group(1), 16), f), m.group(0))
                with open(dp, "w", encoding="utf-8") as fh:
                    fh.write(PUBLIC_TAG.sub(fix, text))
            else:
                try:
                    os.link(sp, dp)
                except OSError:
                    shutil.copyfile(sp, dp)


REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def _u16(b, o):
    return int.from_bytes(b[o:o + 2], "little")


def _u32(b, o):
    return int.from_bytes(b[o:o + 4], "little")


def _fix32(b, o, f):
    v = _u32(b, o)
    n = swap_id(v, f)
    if n != v:
        b[o:o + 4] = n.to_bytes(4, "little")


def _fix_value(b, o, f):  # Res_value at o: size u16, res0 u8, dataType u8, data u32
    if b[o + 3] in REF_TYPES:
        _fix32(b, o + 4, f)


def patch_arsc(b, f):
    pos = _u16(b, 2)
    end = _u32(b, 4)
    while pos < end:
        ctype, csize = _u16(b, pos), _u32(b, pos + 4)
        if ctype == 0x0200:
            patch_package(b, pos, f)
        pos += csize


def patch_package(b, pkg, f):
    if _u32(b, pkg + 8) != 0x7f:
        return
    ts = pkg + _u32(b, pkg + 8 + 4 + 256)
    count = _u32(b, ts + 8)
    if count < f:
        raise RuntimeError("type string pool has %d types, cannot swap type 1 with %d" % (count, f))
    offs = ts + _u16(b, ts + 2)
    o1, of = offs, offs + 4 * (f - 1)
    b[o1:o1 + 4], b[of:of + 4] = bytes(b[of:of + 4]), bytes(b[o1:o1 + 4])
    pos, end = pkg + _u16(b, pkg + 2), pkg + _u32(b, pkg + 4)
    while pos < end:
        ctype, hsize, csize = _u16(b, pos), _u16(b, pos + 2), _u32(b, pos + 4)
        if ctype in (0x0201, 0x0202):
            tid = b[pos + 8]
            if tid in (1, f):
                b[pos + 8] = f if tid == 1 else 1
        if ctype == 0x0201:
            if b[pos + 9] & 0x03:
                raise RuntimeError("sparse/offset16 type chunks are not handled")
            n, start = _u32(b, pos + 12), pos + _u32(b, pos + 16)
            for i in range(n):
                eo = _u32(b, pos + hsize + 4 * i)
                if eo == 0xFFFFFFFF:
                    continue
                e = start + eo
                esize, eflags = _u16(b, e), _u16(b, e + 2)
                if eflags & 0x0001:
                    _fix32(b, e + 8, f)  # parent
                    m = e + esize
                    for _ in range(_u32(b, e + 12)):
                        _fix32(b, m, f)  # name (attr id)
                        _fix_value(b, m + 4, f)
                        m += 12
                else:
                    _fix_value(b, e + esize, f)
        pos += csize


def patch_xml(b, f):
    pos, end = _u16(b, 2), _u32(b, 4)
    while pos < end:
        ctype, hsize, csize = _u16(b, pos), _u16(b, pos + 2), _u32(b, pos + 4)
        if ctype == 0x0180:
            for o in range(pos + hsize, pos + csize, 4):
                _fix32(b, o, f)
        elif ctype == 0x0102:
            ext = pos + hsize
            astart, asize, acount = _u16(b, ext + 8), _u16(b, ext + 10), _u16(b, ext + 12)
            for i in range(acount):
                _fix_value(b, ext + astart + i * asize + 12, f)
        elif ctype == 0x0104:
            _fix_value(b, pos + hsize + 4, f)
        pos += csize


def patch_apk(apk, f):
    import zipfile
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                b = bytearray(data)
                patch_arsc(b, f)
                data = bytes(b)
            elif data[:4] == b"\x03\x00\x08\x00":
                b = bytearray(data)
                patch_xml(b, f)
                data = bytes(b)
            zout.writestr(info, data, compress_type=info.compress_type)
    os.replace(tmp, apk)


def patch_text_ids(path, f):
    with open(path, encoding="utf-8") as fh:
        text = fh.read()
    new = re.sub(r"0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})", lambda m: "0x%08x" % swap_id(int(m.group(0), 16), f), text)
    if new != text:
        with open(path, "w", encoding="utf-8") as fh:
            fh.write(new)


# ---------------------------------------------------------------- main

def main(basedir, target):
    import time
    t0 = time.time()
    basedir, target = os.path.abspath(basedir), os.path.abspath(target)
    unpacked = os.path.join(target, "aar-unpacked")
    libres_root = os.path.join(target, "lib-res")
    os.makedirs(libres_root, exist_ok=True)
    h = script_hash()

    libs = []  # (name, dir)
    for name in sorted(os.listdir(unpacked)):
        d = os.path.join(unpacked, name)
        if os.path.isdir(d):
            libs.append((name, d))

    # 1. rewrite library res folders (only those whose AAR or this script changed)
    fw = None
    rw = None
    res_libs = [(n, os.path.join(d, "res")) for n, d in libs if os.path.isdir(os.path.join(d, "res"))
                and any(os.scandir(os.path.join(d, "res")))]
    rewritten = 0
    for name, res in res_libs:
        dst = os.path.join(libres_root, name)
        stamp_file = os.path.join(libres_root, name + ".stamp")
        stamp = lib_stamp(os.path.dirname(res), h)
        try:
            with open(stamp_file) as f:
                if f.read() == stamp and os.path.isdir(dst):
                    continue
        except OSError:
            pass
        if rw is None:
            fw = framework_public(target)
            rw = Rewriter(fw, collect_macros(res_libs))
        rewrite_lib(rw, res, dst)
        with open(stamp_file, "w") as f:
            f.write(stamp)
        rewritten += 1
    keep = {n for n, _ in res_libs}
    for entry in os.listdir(libres_root):
        if entry.split(".stamp")[0] not in keep:
            p = os.path.join(libres_root, entry)
            shutil.rmtree(p) if os.path.isdir(p) else os.remove(p)
    t1 = time.time()

    # order: libraries whose R.txt is larger (they carry their dependencies' symbols) first, so a library
    # overrides what it depends on, as the app's res (first of all) overrides every library.
    def rsize(n):
        p = os.path.join(unpacked, n, "R.txt")
        return os.path.getsize(p) if os.path.exists(p) else 0
    order = sorted(keep, key=lambda n: (-rsize(n), n))

    # 2. aapt
    manifest = os.path.join(basedir, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(basedir, "src", "main", "res")
    gen_tmp = os.path.join(target, "aapt-gen")
    gen = os.path.join(target, "generated-sources", "r")
    apk = os.path.join(target, "resources.ap_")
    rtxt = os.path.join(target, "R.txt")
    app_pkgs = {APP_PACKAGE, *EXTRA_PACKAGES, "android"}
    lib_pkgs = {}
    for name, d in libs:
        mf = os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(mf):
            with open(mf, encoding="utf-8") as f:
                m = re.search(r'package="([^"]+)"', f.read())
            if m:
                lib_pkgs[name] = m.group(1)
    # R fields that src/main/java names through a library package's R (a one-word package only if a library's)
    code_refs = {p: k for p, k in code_r_refs(basedir, app_pkgs).items() if "." in p or p in lib_pkgs.values()}
    refs_key = repr(sorted((p, sorted(k)) for p, k in code_refs.items()))
    assets = os.path.join(basedir, "src", "main", "assets")
    fp = tree_fingerprint([manifest, app_res, assets, FRAMEWORK] + [os.path.join(libres_root, n + ".stamp") for n in order])
    fp = hashlib.sha1((fp + h + ",".join(order) + refs_key).encode()).hexdigest()
    fp_file = os.path.join(target, "resources.fingerprint")
    try:
        with open(fp_file) as f:
            if f.read() == fp and os.path.exists(apk) and os.path.exists(rtxt) and os.path.isdir(gen):
                log("up to date (%.1fs)" % (time.time() - t0))
                return 0
    except OSError:
        pass
    if os.path.exists(fp_file):
        os.remove(fp_file)

    if os.path.isdir(gen_tmp):
        shutil.rmtree(gen_tmp)
    os.makedirs(gen_tmp)
    pubs = public_files(app_res)
    swap = plan_swap(pinned_types(pubs))
    aapt_res = app_res
    if swap:
        aapt_res = os.path.join(target, "app-res")
        mirror_app_res(app_res, aapt_res, pubs, swap)
        log("public.xml pins type 0x01 to a type other than attr: type ids 0x01 and 0x%02x swapped after aapt" % swap)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest]
    if os.path.isdir(app_res):
        cmd += ["-S", aapt_res]
    for n in order:
        cmd += ["-S", os.path.join(libres_root, n)]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(EXTRA_PACKAGES), "-J", gen_tmp, "-F", apk,
            "--output-text-symbols", target]
    p = subprocess.run(cmd, capture_output=True, text=True)
    t2 = time.time()
    if p.returncode != 0:
        sys.stderr.write((p.stdout + p.stderr).replace(aapt_res, app_res))
        sys.stderr.write("[resources] aapt failed (exit %d)\n" % p.returncode)
        return 1
    errs = [l for l in (p.stdout + p.stderr).splitlines() if "rror" in l]
    if errs:
        sys.stderr.write("\n".join(errs[:50]).replace(aapt_res, app_res) + "\n")
    if swap:
        patch_apk(apk, swap)
        patch_text_ids(rtxt, swap)
        for dirpath, _, filenames in os.walk(gen_tmp):
            for fn in filenames:
                patch_text_ids(os.path.join(dirpath, fn), swap)
    elif os.path.isdir(os.path.join(target, "app-res")):
        shutil.rmtree(os.path.join(target, "app-res"))

    # 3. R of each library (its own symbols, aapt's values) and of library packages the code names
    final = read_rtxt(rtxt)
    per_pkg = {}
    for name, d in libs:
        rt = os.path.join(d, "R.txt")
        pkg = lib_pkgs.get(name)
        if pkg and pkg not in app_pkgs and os.path.exists(rt) and os.path.getsize(rt) > 0:
            per_pkg.setdefault(pkg, set()).update(read_rtxt(rt).keys())
    for pkg, keys in code_refs.items():
        per_pkg.setdefault(pkg, set()).update(keys)
    missing = {}
    for pkg, keys in sorted(per_pkg.items()):
        syms = {}
        for k in keys:
            if k in final:
                syms[k] = final[k]
                if k[0] == "styleable" and final[k][0] == "int[]":
                    for c in styleable_children(final, k[1]):
                        syms[c] = final[c]
            else:
                missing.setdefault(pkg, []).append("%s.%s" % k)
        if not syms:
            continue
        out = os.path.join(gen_tmp, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w", encoding="utf-8") as f:
            f.write(r_java(pkg, syms))
    if missing:
        with open(os.path.join(target, "R-missing.txt"), "w") as f:
            for pkg, names in sorted(missing.items()):
                f.write("%s: %s\n" % (pkg, " ".join(sorted(names))))
        log("%d library R symbols have no resource (listed in target/R-missing.txt; left out of their R)"
            % sum(len(v) for v in missing.values()))
    changed = sync_tree(gen_tmp, gen)
    with open(fp_file, "w") as f:
        f.write(fp)
    log("%d libraries rewritten (%.1fs), aapt %.1fs, %d symbols, %d R files, %d changed, total %.1fs"
        % (rewritten, t1 - t0, t2 - t1, len(final), sum(len(fs) for _, _, fs in os.walk(gen_tmp)), changed,
           time.time() - t0))
    return 0


if __name__ == "__main__":
    sys.exit(main(sys.argv[1], sys.argv[2]))
