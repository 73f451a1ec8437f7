// Stands for androidx.compose.runtime.Composer (ComposerImpl) under R8's renamed name, as a plain stand-in:
// every pass recomposes the whole tree from the root and rebuilds the node tree; remembered values
// live in groups matched by key (see androidx.compose.runtime.Group), and N(...) always executes.
package e0;

import androidx.compose.runtime.Group;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class s_2 {
    private static final int NODE_KEY = 125;

    /** inserting: the current group was created in this pass. */
    public boolean S;
    /** compositeKeyHash. */
    public long T;

    public final Recomposer recomposer;
    private final Group root = new Group(0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Boolean> inserting = new ArrayDeque<>();
    private final ArrayDeque<Long> hashes = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();
    private final ArrayDeque<Boolean> nodeGroups = new ArrayDeque<>();
    private final Map<Object, Object> locals = new HashMap<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<Runnable> sideEffects = new ArrayList<>();
    /** The colour Text uses when it is given none, set by the containers around it. */
    public long contentColor = 0xFF000000L << 32;

    protected s_2(Recomposer recomposer) {
        this.recomposer = recomposer;
    }

    // ---- passes, driven by the Recomposer ----

    public void beginPass(LayoutNode rootNode) {
        groups.clear();
        inserting.clear();
        hashes.clear();
        nodes.clear();
        nodeGroups.clear();
        remembered.clear();
        sideEffects.clear();
        root.begin();
        groups.push(root);
        S = false;
        T = 0;
        nodes.push(rootNode);
    }

    /** Closes the pass: groups not visited again are forgotten. Returns what to run after applying. */
    public List<Runnable> endPass() {
        while (groups.size() > 1) endGroup();
        dropUnvisited(root);
        List<Runnable> after = new ArrayList<>();
        for (RememberObserver observer : remembered) after.add(observer::onRemembered);
        after.addAll(sideEffects);
        remembered.clear();
        sideEffects.clear();
        return after;
    }

    /** Forgets the whole composition. */
    public void disposeAll() {
        root.forget();
    }

    public void provide(Object local, Object value) {
        locals.put(local, value);
    }

    public LayoutNode currentNode() {
        return nodes.peek();
    }

    /** Adds a node the stand-in's components build themselves, and makes it current until popNode. */
    public void pushNode(LayoutNode node) {
        nodes.peek().add(node);
        nodes.push(node);
    }

    public void popNode() {
        nodes.pop();
    }

    public void addSideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    // ---- groups ----

    private void startGroup(int key) {
        Group parent = groups.peek();
        Group group = null;
        boolean fresh = S;
        if (!fresh) {
            for (int i = parent.childCursor; i < parent.children.size(); i++) {
                // Passed siblings are dropped, so keys that swap order lose their slots, where
                // ComposerImpl finds the group among pending siblings and moves it.
                if (parent.children.get(i).key == key) {
                    group = parent.children.get(i);
                    // Groups skipped over are gone from the composition.
                    for (int j = i - 1; j >= parent.childCursor; j--) parent.children.remove(j).forget();
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key);
            parent.children.add(parent.childCursor, group);
            fresh = true;
        }
        parent.childCursor++;
        group.begin();
        groups.push(group);
        inserting.push(S);
        hashes.push(T);
        S = fresh;
        T = Long.rotateLeft(T, 3) ^ key;
    }

    private void endGroup() {
        Group group = groups.pop();
        dropUnvisited(group);
        S = inserting.pop();
        T = hashes.pop();
    }

    private void dropUnvisited(Group group) {
        while (group.children.size() > group.childCursor) {
            group.children.remove(group.children.size() - 1).forget();
        }
        while (group.slots.size() > group.slotCursor) {
            Object slot = group.slots.remove(group.slots.size() - 1);
            if (slot instanceof RememberObserver) ((RememberObserver) slot).onForgotten();
        }
    }

    /** startRestartGroup */
    public void W(int key) {
        startGroup(key);
    }

    /** endRestartGroup; the scope's restart lambda is kept by nobody, as the root always recomposes. */
    public app.home.c2_2 r() {
        endGroup();
        return new app.home.c2_2();
    }

    /** startReplaceGroup */
    public void V(int key) {
        startGroup(key);
    }

    /** end(isNode): closes a node group, or a replace group. */
    public void p(boolean isNode) {
        endGroup();
        if (isNode) nodes.pop();
    }

    /** startReusableNode */
    public void X() {
        startGroup(NODE_KEY);
    }

    /** createNode */
    public void k(p1.z_2 factory) {
        // factory is ignored and every node is a BOX, unlike ComposerImpl, which builds it with
        // factory.
        pushNode(new LayoutNode(LayoutNode.BOX));
    }

    /** useNode */
    public void h0() {
        // Builds a new node each pass, where ComposerImpl's useNode reuses the node stored in the
        // group.
        pushNode(new LayoutNode(LayoutNode.BOX));
    }

    /** shouldExecute: the stand-in never skips. */
    public boolean N(int forced, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd, never reached as nothing is skipped. */
    public void Q() {
    }

    // ---- remembered values ----

    /** rememberedValue: Empty, without advancing, when the group is new or has no slot left. */
    public Object K() {
        Group group = groups.peek();
        if (S || group.slotCursor >= group.slots.size()) {
            group.pendingInsert = true;
            return l_2.a;
        }
        group.pendingInsert = false;
        return group.slots.get(group.slotCursor++);
    }

    /** updateRememberedValue: appends after an Empty read, else overwrites the slot just read. */
    public void e0(Object value) {
        Group group = groups.peek();
        if (S || group.pendingInsert || group.slotCursor == 0) {
            group.slots.add(group.slotCursor++, value);
            group.pendingInsert = false;
            if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
        } else {
            Object old = group.slots.set(group.slotCursor - 1, value);
            if (old != value) {
                // Called during the pass, where Compose holds onForgotten until the changes are
                // applied.
                if (old instanceof RememberObserver) ((RememberObserver) old).onForgotten();
                if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
            }
        }
    }

    /** changed(Any?): the stand-in recomputes what depends on it. */
    public boolean f(Object value) {
        // Keeps no slot; ComposerImpl.changed stores the value in the next slot and is true only
        // when it differs.
        return true;
    }

    /** changedInstance */
    public boolean h(Object value) {
        return true;
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return true;
    }

    // ---- composition locals ----

    /** consume(CompositionLocal) */
    public Object j(Object local) {
        // A provided value is global and outlives its subtree; in Compose it reaches only its
        // provider's content.
        if (locals.containsKey(local)) return locals.get(local);
        if (local instanceof androidx.compose.runtime.CompositionLocal) {
            return ((androidx.compose.runtime.CompositionLocal) local).defaultValue;
        }
        return null;
    }

    /** currentCompositionLocalMap */
    public m0.h_2 l() {
        return m0.h_2.INSTANCE;
    }

    // ---- defaults (UpdateScreen's view-model parameter) ----

    /** startDefaults */
    public void S() {
    }

    /** defaultsInvalid */
    public boolean x() {
        // Fixed false although getSkipping is false; ComposerImpl's defaultsInvalid is true
        // whenever it is not skipping.
        return false;
    }

    /** endDefaults */
    public void q() {
    }

    /** getSkipping: the stand-in never skips. */
    public boolean z() {
        return false;
    }
}
