/*
 * Declares a node in a tree of typed containers. Each node knows its parent, index, role, next
 * sibling and children, reports whether it is active, hidden or expanded, and can add a named
 * child under a given parent at an index.
 */
package app.ads.overlay;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface TreeNode extends Typed, Container {

  boolean isActive();

  boolean isHidden();

  TreeNode addChild(TreeParent parent, Name name, int index);

  ClassRef getRole();

  int getIndex();

  @Override
  ClassRef getType();

  @Override
  Collection<TreeNode> getChildren();

  TreeParent getParent();

  TreeNode getSibling();

  boolean isExpanded();
}
