"""aapt 1 gives type id 1 to attr and can't do otherwise ("First type is not attr!"), while the
R.java files of the first commit hold attr as type 4 and anim as type 1. aapt builds the table with
the two swapped (values/public.xml pins attr at 1 and anim at 4 for it); this swaps them back in
the resource APK (resources.arsc and every binary XML) and in the R.java files that aapt wrote."""
import os, re, struct, sys, zipfile

A, B = 0x01, 0x04   # the two type ids that trade places


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (A, B):
        return (v & 0xff00ffff) | ((B if (v >> 16) & 0xff == A else A) << 16)
    return v


def fix_word(buf, off):
    v = struct.unpack_from('<I', buf, off)[0]
    w = swap_id(v)
    if w != v:
        struct.pack_into('<I', buf, off, w)


def fix_value(buf, off):
    # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):
        fix_word(buf, off + 4)


def fix_xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    end = len(buf)
    while pos < end:
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:                          # resource map
            for off in range(pos + hsize, pos + size, 4):
                fix_word(buf, off)
        elif ctype == 0x0102:                        # start element
            ext = pos + hsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:                        # CDATA
            fix_value(buf, pos + hsize + 4)
        pos += size


def fix_arsc(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:                          # package
            fix_package(buf, pos, hsize, size)
        pos += size


def fix_package(buf, start, hsize, size):
    type_strings = struct.unpack_from('<I', buf, start + 12 + 256)[0]
    swap_type_names(buf, start + type_strings)
    pos = start + hsize
    while pos < start + size:
        ctype, h, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):                # type, type spec
            tid = buf[pos + 8]
            if tid in (A, B):
                buf[pos + 8] = B if tid == A else A
        if ctype == 0x0201:
            count, entries_start = struct.unpack_from('<II', buf, pos + 12)
            for i in range(count):
                off = struct.unpack_from('<I', buf, pos + h + 4 * i)[0]
                if off == 0xffffffff:
                    continue
                e = pos + entries_start + off
                esize, eflags = struct.unpack_from('<HH', buf, e)
                if eflags & 0x0001:                  # a bag: parent, then (name, value) pairs
                    fix_word(buf, e + 8)
                    n = struct.unpack_from('<I', buf, e + 12)[0]
                    for j in range(n):
                        m = e + esize + j * 12
                        fix_word(buf, m)
                        fix_value(buf, m + 4)
                else:
                    fix_value(buf, e + esize)
        pos += csize


def swap_type_names(buf, pool):
    # the type names sit in the pool in type-id order; "anim" and "attr" have the same length
    count, _, flags, strings_start = struct.unpack_from('<IIII', buf, pool + 8)
    hsize = struct.unpack_from('<H', buf, pool + 2)[0]
    offs = [struct.unpack_from('<I', buf, pool + hsize + 4 * i)[0] for i in range(count)]
    base = pool + strings_start
    ia, ib = A - 1, B - 1
    utf8 = flags & (1 << 8)
    n = 6 if utf8 else 12                            # lengths + 4 characters
    sa, sb = bytes(buf[base + offs[ia]: base + offs[ia] + n]), bytes(buf[base + offs[ib]: base + offs[ib] + n])
    buf[base + offs[ia]: base + offs[ia] + n] = sb
    buf[base + offs[ib]: base + offs[ib] + n] = sa


def fix_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                fix_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                fix_xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, path)


def fix_r(root):
    pat = re.compile(r'0x7f0([14])([0-9a-f]{4})')
    for d, _, files in os.walk(root):
        for f in files:
            if f == 'R.java':
                p = os.path.join(d, f)
                s = open(p, encoding='utf-8').read()
                t = pat.sub(lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), s)
                if t != s:
                    open(p, 'w', encoding='utf-8').write(t)


fix_apk(sys.argv[1])
fix_r(sys.argv[2])
