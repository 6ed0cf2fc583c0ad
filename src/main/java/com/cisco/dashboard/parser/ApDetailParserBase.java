/*
 * Declares only a log tag, which ApDetailParser borrows.
 */
package com.cisco.dashboard.parser;

public class ApDetailParserBase extends BaseParser {

  private static final String tag = ApDetailParserBase.class.getSimpleName();

}
