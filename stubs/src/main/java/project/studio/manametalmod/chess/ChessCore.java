// Stand-in (skeleton) for project.studio.manametalmod.chess.ChessCore.
package project.studio.manametalmod.chess;

public class ChessCore {
}
