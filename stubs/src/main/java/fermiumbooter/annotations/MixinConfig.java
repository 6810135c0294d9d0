// Stand-in for FermiumBooter's config annotations.
package fermiumbooter.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Without runtime retention, reflection can't read this, unlike FermiumBooter's annotation.
 */
public @interface MixinConfig {

    String name();

    @Retention(RetentionPolicy.RUNTIME)
    @interface MixinToggle {
        String lateMixin();

        boolean defaultValue();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface CompatHandling {
        String modid();

        boolean desired();

        String reason();

        boolean warnIngame();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface SubInstance {
    }

}
