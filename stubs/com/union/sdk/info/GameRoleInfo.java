/*
 * Stand-in for the union SDK, the host program that loads this plug-in: one of its info beans.
 */
package com.union.sdk.info;

/** The game role of a payment; the plug-in only hands it on. */
public class GameRoleInfo {
}
