// Stand-in for Minecraft's BlockState: a block with no tags is air.
package net.minecraft;

import java.util.Set;

public class class_2680 {
    private final Set<class_6862<?>> tags;

    public class_2680(class_6862<?>... tags) {
        this.tags = Set.of(tags);
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return tags.contains(tag);
    }
}
