// Stands for androidx.compose.ui.node.AlignmentLines: dirty, the collected lines (linesMap), the
// owner, and addAlignmentLine, which records a line's position (the position of an existing line is
// kept).
package app.node;

import java.util.HashMap;
import java.util.Map;

import app.layout.AlignmentLine;

public class AlignmentLines {
    public boolean dirty;
    public final Map linesMap = new HashMap<AlignmentLine, Integer>();
    public final Object owner;
    public final Map<NodeCoordinator, Map<AlignmentLine, Integer>> byCoordinator = new HashMap<>();

    public AlignmentLines(AlignmentLinesOwner owner) {
        this.owner = owner;
    }

    public static void addAlignmentLine(AlignmentLines lines, AlignmentLine line, int position, NodeCoordinator coordinator) {
        // Coordinator ignored, no merge; Compose offsets the position to the owner and merges
        // repeats.
        lines.linesMap.putIfAbsent(line, position);
    }

    public Map getAlignmentLinesMap(NodeCoordinator coordinator) {
        return byCoordinator.getOrDefault(coordinator, new HashMap<>());
    }

    public int getPositionFor(NodeCoordinator coordinator, AlignmentLine line) {
        return byCoordinator.get(coordinator).get(line);
    }
}
