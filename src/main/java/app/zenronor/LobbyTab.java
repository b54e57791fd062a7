/*
 * Lists the lobby's two tabs; ordinal() follows declaration order, OVERVIEW 0 then RACE3D 1.
 */
package app.zenronor;

public enum LobbyTab { OVERVIEW, RACE3D }
