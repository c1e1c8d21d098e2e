/*
 * Static int identifiers for three XML resources; the private constructor prevents instances.
 */
package com.calmedor.live;

public final class R$xml {
  public static int backup_rules = 2132082689;
  
  public static int data_extraction_rules = 2132082692;
  
  public static int network_security_config = 2132082693;

  private R$xml() {}
}
