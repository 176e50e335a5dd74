package app.ads.overlay;

import java.util.List;

public interface AdNode extends NodeBase {
    AdNode addChild(AdNode node);

    NodeBase asBase();

    AdNode copy();

    List<AdNode> getChildren();

    AdNode getParent();

    NodeStyle getStyle();

    boolean isVisible();

    void setListener(NodeListener listener);

    void setParent(AdNode adNode);

    void setPosition(float x, float y);

    StyleResult findStyle(StyleKey key);
}
