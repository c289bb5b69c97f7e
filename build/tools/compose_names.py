#!/usr/bin/env python3
"""Points generated/invented names that stand for Jetpack Compose (runtime / ui / foundation /
material3, 1.7.5 / 1.3.1) types and functions at the real library (see build/names/compose_names.md).

Same conventions as build/tools/shared_names.py: token-exact, word-boundary replacement outside
string and char literals, then the import lines a file needs. Re-runnable: a second run changes
nothing.

Usage: compose_names.py [--dry] [--wave N] [FILE ...]
  FILE: .java files (absolute or relative to src/main/java). Without files it runs on every .java
  file under src/main/java/unnamed except the SKIP list (files other helpers own).
"""
import difflib, os, re, sys

SRC = os.path.join(os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))), 'src', 'main', 'java')

SKIP_FILES = {'WorkerCreator.java', 'ServiceProvider.java', 'AppModule.java', 'FeatureBundle.java',
              'FlagMapBuilder.java', 'MapWorkerFactory.java', 'ActivityLifecycleTracker.java'}
# LIB copies of Compose internals that stay out (they need Compose's private members); the
# script leaves them alone. Filled from compose_names.md.
LIB_OUT = {'ComposableLambda2.java', 'WritableState.java', 'sn5.java'}

IMPORTS = {
    'Composer': 'androidx.compose.runtime.Composer',
    'ScopeUpdateScope': 'androidx.compose.runtime.ScopeUpdateScope',
    'CompositionLocalMap': 'androidx.compose.runtime.CompositionLocalMap',
    'Modifier': 'androidx.compose.ui.Modifier',
    'RecomposeScopeImplKt': 'androidx.compose.runtime.RecomposeScopeImplKt',
    'StringResources_androidKt': 'androidx.compose.ui.res.StringResources_androidKt',
    'ComposableLambda': 'androidx.compose.runtime.internal.ComposableLambda',
    'ComposableLambdaKt': 'androidx.compose.runtime.internal.ComposableLambdaKt',
    'ComposeUiNode': 'androidx.compose.ui.node.ComposeUiNode',
    'Function0': 'kotlin.jvm.functions.Function0',
    'Function2': 'kotlin.jvm.functions.Function2',
    'State': 'androidx.compose.runtime.State',
    'MutableState': 'androidx.compose.runtime.MutableState',
    'ProvidableCompositionLocal': 'androidx.compose.runtime.ProvidableCompositionLocal',
    'ColumnScope': 'androidx.compose.foundation.layout.ColumnScope',
    'RowScope': 'androidx.compose.foundation.layout.RowScope',
    # wave 7: names that already are the real class's simple name (import only)
    'ImageVector': 'androidx.compose.ui.graphics.vector.ImageVector',
    'TextStyle': 'androidx.compose.ui.text.TextStyle',
    'MeasurePolicy': 'androidx.compose.ui.layout.MeasurePolicy',
    'ColorScheme': 'androidx.compose.material3.ColorScheme',
    'SolidColor': 'androidx.compose.ui.graphics.SolidColor',
    'CornerBasedShape': 'androidx.compose.foundation.shape.CornerBasedShape',
    'DpCornerSize': 'androidx.compose.foundation.shape.DpCornerSize',
    'DrawTransform': 'androidx.compose.ui.graphics.drawscope.DrawTransform',
    'Alignment': 'androidx.compose.ui.Alignment',
    'LayoutDirection': 'androidx.compose.ui.unit.LayoutDirection',
}
# Imports added only when the file also matches this.
IMPORT_IF = {
    # the name MutableState also stands for a MutableStateFlow in some files (updateState(null, v))
    'MutableState': r'^(?![\s\S]*\.updateState\()',
}

# Names of the Composer as compiled @Composable code sees it (the $composer parameter, its cast
# after startRestartGroup, the lambdas' (composer, changed) arguments).
COMPOSER_NAMES = ['Composer', 'ComposerImpl', 'UiComposer', 'ComposerSession', 'ComposerApi',
                  'ComposeContext', 'ComposeContextImpl', 'ComposeNode', 'ComposeNodeImpl',
                  'NodeComposer', 'RestartableComposer', 'UiComposerImpl', 'GroupComposer',
                  'ComposerState', 'SlotComposer', 'RuntimeComposer']
# R8's own names of ComposerImpl and its interface (wave 5)
COMPOSER_NAMES_5 = ['ii3', 'ae1']

# (wave, name, real simple name): the name is a type; every use becomes the real name.
TYPES = [(1, n, 'Composer') for n in COMPOSER_NAMES if n != 'Composer'] + [
    (1, 'ScopeUpdateRecord', 'ScopeUpdateScope'),
    (1, 'RestartScope', 'ScopeUpdateScope'),
    (1, 'LayoutMeasureMode', 'CompositionLocalMap'),
    (1, 'UiModifier', 'Modifier'),
    (1, 'EmptyModifier', 'Modifier'),
    (1, 'EmptyMarker', 'Object'),
    (1, 'ItemShape', 'Modifier'),
    (2, 'ComposableLambda2', 'ComposableLambda'),
    (3, 'NodeFactory', 'Function0'),
    (4, 'ReadableState', 'State'),
    (4, 'WritableState', 'MutableState'),
    (4, 'MutableState2', 'MutableState'),
    (4, 'ValueState', 'State'),
    (4, 'MutableValueState', 'MutableState'),
    (4, 'LocalKey', 'ProvidableCompositionLocal'),
    (5, 'ii3', 'Composer'),
    (5, 'ae1', 'Composer'),
    (5, 'oz5', 'CompositionLocalMap'),
    (5, 'z45', 'Modifier'),
    (5, 'dx6', 'ScopeUpdateScope'),
    (5, 'bf1', 'Function0'),
    (5, 'tb1', 'ComposableLambda'),
    (5, 'y95', 'MutableState'),
    (5, 'qd8', 'Object'),
]

# (wave, 'Owner.member', replacement): a static member; applied before the type names.
MEMBERS = [(1, o, 'Composer.Companion.getEmpty()') for o in (
    'ComposerKeys.EMPTY', 'ComposerKeys.empty', 'ComposerKeys.Empty', 'ComposerKeys.a',
    'ComposerSentinels.EMPTY', 'ComposerSentinels.empty', 'ComposerEmpty.EMPTY', 'ComposerEmpty.MARKER',
    'ComposerEmpty.value', 'Composers.EMPTY', 'ComposerConstants.EMPTY', 'RememberSlot.EMPTY',
    'EmptySlot.EMPTY', 'Slots.EMPTY')] + [
    (1, 'EmptyModifier.INSTANCE', 'Modifier.Companion'),
    (1, 'EmptyModifier.c', 'Modifier.Companion'),
    (5, 'zd1.a', 'Composer.Companion.getEmpty()'),
]

# (wave, 'Owner.member', arity, template, composer_arg): a static call with that many arguments
# becomes template.format(*args); composer_arg: index of an argument that must be a Composer
# variable of the file (None: no check).
STATIC_CALLS = [(2, o, 1, 'RecomposeScopeImplKt.updateChangedFlags({0})', None) for o in (
    'CursorUtil.updateChangedFlags', 'CursorUtil.r', 'CursorUtil.flags', 'CursorUtil.computeKey',
    'CursorUtil.mergeFlags', 'CursorUtil.flagsOf', 'lk5.r', 'lk5.adjustFlags',
    'ComposeResources.updateChangedFlags', 'ComposeFlags.updateChangedFlags',
    'IconResources.updateChangedFlags', 'ChangedFlags.nextChanged')] + [
    (2, o, 2, 'StringResources_androidKt.stringResource({0}, {1}, 0)', 1) for o in (
    'lk5.o', 'lk5.p', 'IconResources.stringResource', 'StringResources.get', 'CursorUtil.stringRes',
    'StringResources.stringResource', 'CursorUtil.stringResource', 'CursorUtil.getString',
    'UiLookups.string', 'StringResources.string', 'Strings.stringResource',
    'ComposeResources.stringResource', 'UtilHelpers.getStringResource',
    'StringResourceLoader.stringResource', 'ResourceStrings.get')] + [
    # ComposableLambdaImpl(key, tracked, block) is internal; its public door is composableLambdaInstance.
    (2, 'new ComposableLambda2', 3, 'ComposableLambdaKt.composableLambdaInstance({2}, {1}, {0})', None),
    (5, 'new tb1', 3, 'ComposableLambdaKt.composableLambdaInstance({2}, {1}, {0})', None),
]

# Calls on a Composer variable: (wave, invented member, arity, real member). arity None: any.
COMPOSER_CALLS = [
    (1, 'startGroup', 1, 'startReplaceableGroup'),
    (5, 'F0', 1, 'startRestartGroup'),
    (1, 'D0', 1, 'startReplaceGroup'),
    (1, 'm0', 0, 'rememberedValue'),
    (1, 'nextSlot', 0, 'rememberedValue'),
    (1, 'readSlot', 0, 'rememberedValue'),
    (1, 'P0', 1, 'updateRememberedValue'),
    (1, 'updateValue', 1, 'updateRememberedValue'),
    (1, 'updateRemembered', 1, 'updateRememberedValue'),
    (1, 'writeSlot', 1, 'updateRememberedValue'),
    (1, 'u0', 0, 'skipToGroupEnd'),
    (1, 'skipGroup', 0, 'skipToGroupEnd'),
    (1, 'skipRest', 0, 'skipToGroupEnd'),
    (1, 'changedFloat', 1, 'changed'),
    (1, 'changedBoolean', 1, 'changed'),
    (1, 'changedInt', 1, 'changed'),
    (1, 'changedLong', 1, 'changed'),
    (1, 'valueChanged', 1, 'changed'),
    (1, 'instanceChanged', 1, 'changedInstance'),
    (1, 'currentLocals', 0, 'getCurrentCompositionLocalMap'),
    (1, 'currentLocalMap', 0, 'getCurrentCompositionLocalMap'),
    (1, 'currentCompositionLocalMap', 0, 'getCurrentCompositionLocalMap'),
    (1, 'currentCompositionLocalScope', 0, 'getCurrentCompositionLocalMap'),
    (1, 'localsMap', 0, 'getCurrentCompositionLocalMap'),
    (1, 'locals', 0, 'getCurrentCompositionLocalMap'),
    (1, 'getLayoutMode', 0, 'getCurrentCompositionLocalMap'),
    (1, 'currentLayoutMode', 0, 'getCurrentCompositionLocalMap'),
    (1, 'currentMode', 0, 'getCurrentCompositionLocalMap'),
    (1, 'currentMeasureMode', 0, 'getCurrentCompositionLocalMap'),
    (1, 'compoundKeyHash', 0, 'getCompoundKeyHash'),
    (1, 'reuseNode', 0, 'useNode'),
    (1, 'beginNode', 0, 'startNode'),
    (1, 'insertNode', 1, 'createNode'),
    (1, 'current', 1, 'consume'),
    # R8's names of ComposerImpl's members (ii3 / its interface ae1), one meaning each
    (5, 'g', 1, 'changed'),
    (5, 'h', 1, 'changed'),
    (5, 'e', 1, 'changed'),
    (5, 'f', 1, 'changed'),
    (5, 'd', 1, 'changed'),
    (5, 'i', 1, 'changedInstance'),
    (5, 'n', 1, 'createNode'),
    (5, 'S0', 0, 'useNode'),
    (5, 'o', 0, 'getCurrentCompositionLocalMap'),
    (5, 'H0', 0, 'startReusableNode'),
    (5, 'z0', 0, 'startNode'),
    (5, 'm', 1, 'consume'),
    (5, 'D', 0, 'endRestartGroup'),
    (5, 'w0', 0, 'startDefaults'),
    (5, 'P', 0, 'getDefaultsInvalid'),
    (5, 'w', 0, 'endDefaults'),
    (5, 'U', 0, 'getSkipping'),
    (5, 'y0', 2, 'startMovableGroup'),
    (1, 'currentRecomposeScope', 0, 'endRestartGroup'),  # only in ComposableLambda2: ComposableLambdaImpl.invoke's endRestartGroup()?.updateScope(this)
    (1, 'defaultsInvalid', 0, 'getDefaultsInvalid'),
]
# Fields read on a Composer variable -> getter call.
COMPOSER_FIELDS = [
    (1, 'inserting', 'getInserting()'),
    (1, 'isInserting', 'getInserting()'),
    (1, 'compoundKeyHash', 'getCompoundKeyHash()'),
    (1, 'compositeKeyHash', 'getCompoundKeyHash()'),
    (1, 'groupKeyHash', 'getCompoundKeyHash()'),
    (1, 'compoundKey', 'getCompoundKeyHash()'),
    (1, 'keyHash', 'getCompoundKeyHash()'),
    (1, 'compositionId', 'getCompoundKeyHash()'),
    (1, 'applier', 'getApplier()'),
    (5, 'S', 'getInserting()'),
    (5, 'T', 'getCompoundKeyHash()'),
]
# end(isNode) as R8 left it: (false) closes a replace/replaceable group, (true) a node.
END_CALLS = ['end', 'endGroup', 'endReplaceableGroup', 'endReplaceGroup', 'v', 'endNode']
# The skip test, decompiled as (flags, changed): the real Composer.shouldExecute(changed, flags)
# (compose-runtime 1.8). 'shouldExecute' itself is not listed: every decompiled-order call of it is
# converted already, and the converted calls must not be swapped back on a re-run.
SHOULD_CALLS = ['shouldEmit', 'shouldRecompose', 'shouldRender', 'shouldRun', 'shouldCompose', 'r0']

LIT = r'"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\''
COMMENT = r'/\*.*?\*/|//[^\n]*'


# Wave 5 (R8's ComposerImpl names) would change 1,776 lines in these seven files alone; they stay at
# wave 4 until the lead decides on the line budget (pass --big to include them).
WAVE5_HELD = {'SettingsComposables.java', 'PlayerComponents.java', 'ComposeSlotLambda.java',
              'PlaylistComponentsKt.java', 'SharedHelpers.java', 'UiToolkit.java', 'ComposableLambda3.java'}


def default_files():
    d = os.path.join(SRC, 'unnamed')
    return [os.path.join(d, f) for f in sorted(os.listdir(d))
            if f.endswith('.java') and f not in SKIP_FILES and f not in LIB_OUT]


def sub_code(text, pat, repl):
    rx = re.compile('(' + LIT + '|' + COMMENT + ')|' + pat, re.S)
    return rx.sub(lambda m: m.group(1) if m.group(1) is not None else repl(m), text)


def tok(name):
    return r'(?<![\w$.])' + re.escape(name) + r'(?![\w$])'


def code_tokens(text):
    code = re.sub('(' + LIT + ')|(' + COMMENT + ')', ' ', text, flags=re.S)
    return set(re.findall(r'(?<![\w$.])[A-Za-z_$][\w$]*', code)), code


def add_imports(text, path):
    names, code = code_tokens(text)
    declared = set(re.findall(r'\b(?:class|interface|enum|record)\s+(\w+)', code))
    imported = dict((m.group(2), m.group(1)) for m in re.finditer(r'^import\s+([\w.]*\.(\w+))\s*;', text, re.M))
    need = []
    for simple, fq in IMPORTS.items():
        if simple not in names:
            continue
        if simple in IMPORT_IF and not re.search(IMPORT_IF[simple], code):
            continue
        if simple in imported:
            if imported[simple] != fq:
                print(f'WARN {path}: {simple} already imported as {imported[simple]}', file=sys.stderr)
            continue
        if simple in declared:
            print(f'WARN {path}: declares its own {simple}', file=sys.stderr)
            continue
        need.append(fq)
    if not need:
        return text
    lines = ''.join(f'import {fq};\n' for fq in sorted(need))
    imps = list(re.finditer(r'^import\s+[\w.*]+\s*;[^\n]*\n', text, re.M))
    if imps:
        at = imps[-1].end()
        return text[:at] + lines + text[at:]
    m = re.search(r'^package\s+[\w.]+\s*;[^\n]*\n', text, re.M)
    if not m:
        return lines + text
    return text[:m.end()] + '\n' + lines + text[m.end():]


def split_args(text, i, stop=')'):
    """text[i] is just after '('. Returns ([(start, end) of each argument], index of the closer).
    With stop=';' it scans to the ';' at depth 0 (one 'argument')."""
    depth, j, start, out = 0, i, i, []
    rx = re.compile(LIT + '|' + COMMENT, re.S)
    while j < len(text):
        m = rx.match(text, j)
        if m:
            j = m.end()
            continue
        ch = text[j]
        if stop == ';' and ch == ';' and depth == 0:
            return [(start, j)], j
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            if depth == 0:
                if stop == ')':
                    out.append((start, j))
                    return out, j
                return None, None
            depth -= 1
        elif ch == ',' and depth == 0 and stop == ')':
            out.append((start, j))
            start = j + 1
        j += 1
    return None, None


def composer_vars(text, wave=99):
    names = '|'.join(COMPOSER_NAMES + (COMPOSER_NAMES_5 if wave >= 5 else []))
    v = set(m.group(1) for m in re.finditer(r'(?<![\w$.])(?:%s)\s+([A-Za-z_$][\w$]*)\s*[=;,)]' % names, text))
    return v - {'Composer'}


def rewrite_calls(text, var, wave, recv=None):
    """Rewrites invented members called on the Composer variable var (or on receivers matching
    the regex recv, e.g. a cast `((Composer) node)`)."""
    calls = {m: (n, r) for w, m, n, r in COMPOSER_CALLS if w <= wave}
    members = set(calls) | set(END_CALLS) | set(SHOULD_CALLS)
    head = recv if recv else r'(?<![\w$.])' + re.escape(var)
    rx = re.compile('(' + LIT + '|' + COMMENT + ')|(' + head + r')\s*\.\s*(%s)\s*\(' % '|'.join(sorted(members, key=len, reverse=True)), re.S)
    pos = 0
    while True:
        m = rx.search(text, pos)
        if not m:
            return text
        if m.group(1) is not None:
            pos = m.end()
            continue
        var = m.group(2)
        mem = m.group(3)
        args, close = split_args(text, m.end())
        if args is None:
            pos = m.end()
            continue
        a = [text[s:e] for s, e in args]
        if len(a) == 1 and not a[0].strip():
            a = []
        new = None
        if mem in END_CALLS and len(a) == 1 and a[0].strip() in ('true', 'false'):
            new = var + ('.endNode()' if a[0].strip() == 'true' else '.endReplaceGroup()')
        elif mem in SHOULD_CALLS and len(a) == 2:
            new = var + '.shouldExecute(' + a[1].strip() + ', ' + a[0].strip() + ')'
        elif mem in calls and calls[mem][0] == len(a):
            new = var + '.' + calls[mem][1] + '(' + ','.join(a) + ')'
        if new is None:
            pos = m.end()
            continue
        text = text[:m.start()] + new + text[close + 1:]
        pos = m.start() + len(new)


CAST_RECV = r'\(\s*\(\s*(?:%s)\s*\)\s*[A-Za-z_$][\w$]*\s*\)' % '|'.join(COMPOSER_NAMES)
CAST_RECV_5 = r'\(\s*\(\s*(?:%s)\s*\)\s*[A-Za-z_$][\w$]*\s*\)' % '|'.join(COMPOSER_NAMES + COMPOSER_NAMES_5)


def rewrite_composer(text, wave):
    recv = CAST_RECV_5 if wave >= 5 else CAST_RECV
    text = rewrite_calls(text, None, wave, recv)
    for w, f, r in COMPOSER_FIELDS:
        if w <= wave:
            text = sub_code(text, '(' + recv + r')\s*\.\s*' + re.escape(f) + r'(?![\w$(])(?!\s*\()',
                            lambda m, r=r: m.group(2) + '.' + r)
    for var in sorted(composer_vars(text, wave)):
        text = rewrite_calls(text, var, wave)
        for w, f, r in COMPOSER_FIELDS:
            if w <= wave:
                text = sub_code(text, r'(?<![\w$.])' + re.escape(var) + r'\s*\.\s*' + re.escape(f) + r'(?![\w$(])(?!\s*\()',
                                lambda m, r=r, var=var: var + '.' + r)
    return text


def rewrite_scope(text):
    """`scope.<field> = block;` on the result of endRestartGroup() -> scope.updateScope(block)."""
    vs = set(m.group(2) for m in re.finditer(
        r'(?<![\w$.])(ScopeUpdateRecord|RestartScope|ScopeUpdateScope|dx6)\s+([A-Za-z_$][\w$]*)\s*=\s*[\w$.()]*endRestartGroup\(\)', text))
    for v in sorted(vs):
        rx = re.compile('(' + LIT + '|' + COMMENT + ')|' + r'(?<![\w$.])' + re.escape(v) + r'\s*\.\s*(?!updateScope\b)[A-Za-z_$][\w$]*\s*=(?!=)', re.S)
        pos = 0
        while True:
            m = rx.search(text, pos)
            if not m:
                break
            if m.group(1) is not None:
                pos = m.end()
                continue
            args, semi = split_args(text, m.end(), ';')
            if args is None:
                pos = m.end()
                continue
            val = text[args[0][0]:args[0][1]].strip()
            new = v + '.updateScope(' + val + ');'
            text = text[:m.start()] + new + text[semi + 1:]
            pos = m.start() + len(new)
    return text


def rewrite_static(text, wave):
    cvars = None
    for w, old, n, tpl, carg in STATIC_CALLS:
        if w > wave:
            continue
        if old.startswith('new '):
            head = r'\bnew\s+' + re.escape(old[4:])
        else:
            owner, mem = old.split('.')
            head = r'(?<![\w$.])' + re.escape(owner) + r'\s*\.\s*' + re.escape(mem)
        rx = re.compile('(' + LIT + '|' + COMMENT + ')|' + head + r'\s*\(', re.S)
        pos = 0
        while True:
            m = rx.search(text, pos)
            if not m:
                break
            if m.group(1) is not None:
                pos = m.end()
                continue
            args, close = split_args(text, m.end())
            a = [text[x:y] for x, y in args] if args else []
            if len(a) != n:
                pos = m.end()
                continue
            if carg is not None:
                if cvars is None:
                    cvars = composer_vars(text, wave) | set(re.findall(r'(?<![\w$.])Composer\s+([A-Za-z_$][\w$]*)\s*[=;,)]', text))
                if a[carg].strip() not in cvars:
                    pos = m.end()
                    continue
            new = tpl.format(*[x.strip() for x in a])
            if n > 1 and ', ' not in ','.join(a):
                new = new.replace(', ', ',')
            text = text[:m.start()] + new + text[close + 1:]
            pos = m.start() + len(new)
    return text


# Layout's node setters. R8 merged ComposeUiNode.Companion's getters into classes whose field names
# are not reliable (ComposeBlock sets the CompositionLocalMap through `setDensity`), so each setter
# is chosen from the value it sets: Layout sets exactly four (measure policy, locals, key hash,
# modifier).
SETTER_OWNERS = ['ComposeNodeFactories', 'NodeSetters', 'UiNodeSetters', 'NodeFactory']
SET_CALLS = ['NodeUpdater.set', 'NodeUpdater.setValue', 'NodeUpdates.set', 'NodeUpdates.setNodeUpdate',
             'ComposeNodeUpdater.set', 'ComposeUtils.updateNode']
# wave 5: R8's names (sd1 = ComposeUiNode.Companion, fk5.q = Updater.set)
SETTER_OWNERS_5 = ['sd1']
SET_CALLS_5 = ['fk5.q', 'fk5.updateNode']
# wave 8: more names of Updater.set (three arguments: composer, a node setter, the value)
SET_CALLS_8 = ['ResultKt.setValue', 'ResultKt.set', 'CoreUtils.set', 'RuntimeUtils.set', 'NodeUpdater.q']
# sd1 is R8's name of ComposeUiNode.Companion: its fields keep one meaning each (PlaylistStatusContent:
# `fk5.q(c, sd1.f, columnPolicy); fk5.q(c, sd1.e, locals); fk5.q(c, sd1.g, hash); fk5.q(c, sd1.d, modifier)`).
FIXED_SETTERS = {'sd1.f': 'policy', 'sd1.e': 'locals', 'sd1.g': 'hash', 'sd1.d': 'modifier'}
SETTER_GETTER = {'hash': 'getSetCompositeKeyHash', 'modifier': 'getSetModifier',
                 'locals': 'getSetResolvedCompositionLocals', 'policy': 'getSetMeasurePolicy'}
TYPE_KIND = {'Integer': 'hash', 'int': 'hash', 'Modifier': 'modifier', 'ModifierChain': 'modifier',
             'CompositionLocalMap': 'locals', 'LocalsMap': 'locals', 'LocalValueMap': 'locals',
             'LocalMap': 'locals', 'LocalValues': 'locals', 'oz5': 'locals', 'z45': 'modifier'}
CONSTRUCTOR_FIELDS = ['constructor', 'CONSTRUCTOR', 'Constructor', 'create', 'nodeConstructor', 'nodeFactory',
                      'factory', 'node']


def setter_kind(field, vtype):
    if vtype in TYPE_KIND:
        return TYPE_KIND[vtype]
    f = field.lower()
    if 'policy' in f or f in ('setfactory',):
        return 'policy'
    if 'hash' in f or 'compositionid' in f or 'compositekey' in f:
        return 'hash'
    if 'modifier' in f:
        return 'modifier'
    if 'local' in f:
        return 'locals'
    return None


def type_before(text, var, pos):
    t = None
    for m in re.finditer(r'([A-Za-z_$][\w$.]*(?:<[^<>]*>)?)\s+' + re.escape(var) + r'\s*[=;,)]', text[:pos]):
        if m.group(1) not in ('return', 'new', 'else', 'case', 'throw'):
            t = m.group(1)
    return t


def rewrite_setters(text, wave):
    five = wave >= 5
    owners = '|'.join(SETTER_OWNERS + (SETTER_OWNERS_5 if five else []))
    # Node constructors
    text = sub_code(text, r'(?<![\w$.])(?:%s)\s*\.\s*(?:%s)(?![\w$(])(?=\s*[;)])' % (owners, '|'.join(CONSTRUCTOR_FIELDS)),
                    lambda m: 'ComposeUiNode.Companion.getConstructor()')
    if five:
        text = sub_code(text, r'(?<![\w$.])sd1\s*\.\s*b(?![\w$(])(?=\s*[;)])', lambda m: 'ComposeUiNode.Companion.getConstructor()')
    calls = '|'.join(re.escape(c).replace(r'\.', r'\s*\.\s*') for c in SET_CALLS + (SET_CALLS_5 if five else [])
                     + (SET_CALLS_8 if wave >= 8 else []))
    rx = re.compile('(' + LIT + '|' + COMMENT + ')|' + r'(?<![\w$.])(%s)\s*\(' % calls, re.S)
    pos = 0
    local_kind = {}
    while True:
        m = rx.search(text, pos)
        if not m:
            break
        if m.group(1) is not None:
            pos = m.end()
            continue
        args, close = split_args(text, m.end())
        a = [text[x:y] for x, y in args] if args else []
        if len(a) != 3:
            pos = m.end()
            continue
        setter, value = a[1].strip(), a[2].strip()
        if value.startswith('Integer.valueOf(') or value.startswith('(Integer)'):
            vtype = 'Integer'
        elif re.fullmatch(r'[A-Za-z_$][\w$]*', value):
            vtype = type_before(text, value, m.start())
        else:
            vtype = None
        sm = re.fullmatch(r'(%s)\s*\.\s*(\w+)' % owners, setter)
        local = None
        if sm:
            field = sm.group(2)
        elif setter.startswith('ComposeUiNode.Companion.getSet'):
            field = None
        else:
            d = re.search(r'(?<![\w$.])[\w$.]+\s+' + re.escape(setter) + r'\s*=\s*((?:%s)\s*\.\s*(\w+))\s*;' % owners, text)
            if not d:
                pos = m.end()
                continue
            field, local = d.group(2), setter
            setter = d.group(1)
        new_setter = a[1]
        if field is not None:
            kind = FIXED_SETTERS.get(re.sub(r'\s', '', setter)) or setter_kind(field, vtype)
            if kind is None:
                pos = m.end()
                continue
            if local:
                local_kind.setdefault(local, set()).add(kind)
            else:
                new_setter = a[1][:len(a[1]) - len(a[1].lstrip())] + 'ComposeUiNode.Companion.%s()' % SETTER_GETTER[kind]
        new = 'NodeUpdater.set(' + a[0] + ',' + new_setter + ',' + a[2] + ')'
        text = text[:m.start()] + new + text[close + 1:]
        pos = m.start() + len(new)
    for local, kinds in local_kind.items():
        if len(kinds) != 1:
            continue
        text = re.sub(r'(?<![\w$.])[\w$.]+(\s+' + re.escape(local) + r'\s*=\s*)(?:%s)\s*\.\s*\w+\s*;' % owners,
                      lambda d: 'Function2' + d.group(1) + 'ComposeUiNode.Companion.%s();' % SETTER_GETTER[next(iter(kinds))], text)
    return text


def rewrite_modifier_then(text):
    """R8's name of Modifier.then is O: `leadingIcon.O(qv7.c)` on a z45 (Modifier) variable."""
    vs = set(m.group(1) for m in re.finditer(r'(?<![\w$.])(?:z45|Modifier|UiModifier|ItemShape)\s+([A-Za-z_$][\w$]*)\s*[=;,)]', text))
    for v in sorted(vs):
        text = sub_code(text, r'(?<![\w$.])' + re.escape(v) + r'\s*\.\s*O(?=\s*\()', lambda m, v=v: v + '.then')
    return text


def convert(text, wave):
    if wave >= 5:
        text = rewrite_modifier_then(text)
    if wave >= 3:
        text = rewrite_setters(text, wave)
    text = rewrite_static(text, wave)
    text = rewrite_composer(text, wave)
    text = rewrite_scope(text)
    for w, old, new in MEMBERS:
        if w <= wave:
            owner, mem = old.split('.')
            text = sub_code(text, r'(?<![\w$.])' + re.escape(owner) + r'\s*\.\s*' + re.escape(mem) + r'(?![\w$])',
                            lambda m, new=new: new)
    for w, old, new in TYPES:
        if w <= wave:
            # Not as the owner of a static member: R8 merged other helpers into these classes
            # (EmptyModifier.sp(14) is a TextUnit helper).
            text = sub_code(text, tok(old) + r'(?!\s*\.\s*\w)', lambda m, new=new: new)
    return text


def main(argv):
    dry = '--dry' in argv
    wave = 99
    if '--wave' in argv:
        wave = int(argv[argv.index('--wave') + 1])
    files = [a for a in argv if a.endswith('.java')]
    files = [f if os.path.isabs(f) else os.path.join(SRC, f) for f in files] or default_files()
    changed = lost = 0
    for p in files:
        if os.path.basename(p) in SKIP_FILES or os.path.basename(p) in LIB_OUT or '/src/main/java/com/' in p:
            continue
        text = open(p, encoding='utf-8', errors='surrogateescape').read()
        w = wave if ('--big' in argv or os.path.basename(p) not in WAVE5_HELD) else min(wave, 4)
        new = add_imports(convert(text, w), p)
        if new != text:
            changed += 1
            a = text.split('\n')
            lost += sum(1 for l in difflib.ndiff(a, new.split('\n')) if l.startswith('- '))
            if not dry:
                open(p, 'w', encoding='utf-8', errors='surrogateescape').write(new)
    print(f'{changed} files {"would change" if dry else "changed"}, {lost} lines changed')


if __name__ == '__main__':
    main(sys.argv[1:])
