package app.ads.overlay;

public final class PercentSizeResolver {

    public static final SizeConstraint DEFAULT_SIZE = SizeConstraint.percent(100f);

    public static float[] resolveSize(SizeSource absolutized, float areaWidth, float areaHeight) {
        SizeResult result;
        boolean hasFixedSize = absolutized.getFixedSize() != null;
        if (!hasFixedSize && absolutized.getResult().needsFit()) {
            result = resolveFit(absolutized, areaWidth, areaHeight);
        } else {
            result = absolutized.getResult();
        }
        SizeConstraint widthConstraint = result.getWidth();
        SizeConstraint heightConstraint = result.getHeight();

        Float[] resolvedSize = new Float[2];

        if (widthConstraint != null && widthConstraint.getValue() >= 0) {
            applyHeightConstraint(widthConstraint, areaWidth,
                    !hasFixedSize && heightConstraint == null,
                    absolutized, resolvedSize);
        }

        if (heightConstraint != null && heightConstraint.getValue() >= 0) {
            applyWidthConstraint(heightConstraint, areaHeight,
                    !hasFixedSize && widthConstraint == null,
                    absolutized, resolvedSize);
        }

        applyDefaults(resolvedSize, areaWidth, areaHeight, absolutized, hasFixedSize);

        return new float[] {resolvedSize[0], resolvedSize[1]};
    }

    public static SizeResult resolveFit(SizeSource absolutized, float areaWidth, float areaHeight) {
        double widthRatio = areaWidth / absolutized.getWidth();
        double heightRatio = areaHeight / absolutized.getHeight();
        if (absolutized.getResult().fitsWidth()) {
            return createResult(widthRatio > heightRatio);
        } else if (absolutized.getResult().fitsHeight()) {
            return createResult(widthRatio < heightRatio);
        } else {
            return new SizeResult();
        }
    }

    public static SizeResult createResult(boolean fitByWidth) {
        SizeResult result = new SizeResult();
        if (fitByWidth) {
            result.setConstraints(DEFAULT_SIZE, null);
        } else {
            result.setConstraints(null, DEFAULT_SIZE);
        }
        return result;
    }

    public static void applyHeightConstraint(SizeConstraint heightConstraint, float areaWidth,
                                              boolean fitsByWidth, SizeSource absolutized,
                                              Float[] resolvedSize) {
        if (fitsByWidth) {
            if (heightConstraint.isPercent()) {
                fitHeightToWidth(areaWidth * heightConstraint.getValue() / 100f
                        , absolutized
                        , resolvedSize
                );
            } else {
                fitHeightToWidth(heightConstraint.getValue(), absolutized, resolvedSize);
            }
        } else {
            if (heightConstraint.isPercent()) {
                resolvedSize[0] = areaWidth * heightConstraint.getValue() / 100f;
            } else {
                resolvedSize[0] = heightConstraint.getValue();
            }
        }
    }

    public static void applyWidthConstraint(SizeConstraint widthConstraint, float areaHeight,
                                             boolean fitsByHeight, SizeSource absolutized,
                                             Float[] resolvedSize) {
        if (fitsByHeight) {
            if (widthConstraint.isPercent()) {
                fitWidthToHeight(areaHeight * widthConstraint.getValue() / 100f
                        , absolutized
                        , resolvedSize
                );
            } else {
                fitWidthToHeight(widthConstraint.getValue(), absolutized, resolvedSize);
            }
        } else {
            if (widthConstraint.isPercent()) {
                resolvedSize[1] = areaHeight * widthConstraint.getValue() / 100f;
            } else {
                resolvedSize[1] = widthConstraint.getValue();
            }
        }
    }

    public static void fitHeightToWidth(float width, SizeSource absolutized, Float[] resolvedSize) {
        float scaling = absolutized.getWidth() == 0 ? 1f : width / absolutized.getWidth();
        resolvedSize[0] = width;
        resolvedSize[1] = absolutized.getHeight() * scaling;
    }

    public static void fitWidthToHeight(float height, SizeSource absolutized, Float[] resolvedSize) {
        float scaling = absolutized.getHeight() == 0 ? 1f : height / absolutized.getHeight();
        resolvedSize[0] = absolutized.getWidth() * scaling;
        resolvedSize[1] = height;
    }

    public static void applyDefaults(Float[] resolvedSize, float areaWidth, float areaHeight,
                                      SizeSource absolutized, boolean hasFixedSize) {
        if (hasFixedSize) {
            resolvedSize[0] = resolvedSize[0] != null ? resolvedSize[0] : areaWidth;
            resolvedSize[1] = resolvedSize[1] != null ? resolvedSize[1] : areaHeight;
        } else {
            resolvedSize[0] = resolvedSize[0] == null ? absolutized.getWidth() : resolvedSize[0];
            resolvedSize[1] = resolvedSize[1] == null ? absolutized.getHeight() : resolvedSize[1];
        }
    }
}
