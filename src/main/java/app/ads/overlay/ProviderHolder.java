/*
 * Declares something that supplies a KotlinType, plus a default implementation of it.
 */
package app.ads.overlay;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ProviderHolder {

    KotlinType getProvider();

    final class DefaultProvider implements ProviderHolder {
        /**
         * Shared singleton whose getProvider always returns null.
         */
        public static final DefaultProvider INSTANCE = new DefaultProvider();

        @Override
        public KotlinType getProvider() {
            return null;
        }
    }

}
