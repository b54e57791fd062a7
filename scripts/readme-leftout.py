#!/usr/bin/env python3
"""Rewrites the README's "Left-out list" section from left-out.txt."""
import os
base = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
rows = [l.rstrip('\n').split('\t', 1) for l in open(os.path.join(base, 'left-out.txt')) if l.strip() and not l.startswith('#')]
out = ['', '## Left-out list', '', f'{len(rows)} files (generated from `left-out.txt` by `scripts/readme-leftout.py`).', '']
out += [f'- `{p}`: {r}' for p, r in rows]
readme = os.path.join(base, 'README.md')
t = open(readme).read()
open(readme, 'w').write(t.split('\n## Left-out list')[0].rstrip('\n') + '\n' + '\n'.join(out) + '\n')
