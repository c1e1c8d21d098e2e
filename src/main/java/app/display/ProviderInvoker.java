/*
 * Adapts one of five ConfigProvider factory methods to Kotlin's Function0, chosen by an index
 * fixed at construction, so one class can stand in for several lambdas.
 */
package app.display;

import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function0 {
   public final int index;
   public final ConfigProvider provider;

   public ProviderInvoker(ConfigProvider config, int i) {
      this.index = i;
      this.provider = config;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0 -> {
            return ConfigProvider.createPrimary(this.provider);
         }
         case 1 -> {
            return ConfigProvider.createSecondary(this.provider);
         }
         case 2 -> {
            return ConfigProvider.createTertiary(this.provider);
         }
         case 3 -> {
            return ConfigProvider.createQuaternary(this.provider);
         }
         // Any index other than 0 to 3, negative ones included, reaches createQuinary instead of
         // failing at the switch.
         default -> {
            return ConfigProvider.createQuinary(this.provider);
         }
      }
   }
}
