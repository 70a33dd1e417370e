/*
 * Holds one session's game values as public fields that other classes read and write directly,
 * along with fixed unit tables. The constructor and reset set the same starting values, so one
 * object can serve a new session through reset. reset leaves turn, score, unitCount, mapWidth,
 * spawnCount, spawnLimit, upgradeCosts and the text and cost tables untouched.
 */
package unnamed;

public final class GameState {
    public boolean finished;
    public int turn;
    public int score;
    public int playerLevel = 1;
    public int enemyLevel = 1;
    public int wave = 0;
    public int kills = 0;
    public int ticks = 0;
    public int timeLimit = 125;
    public int unitCount;
    public int mapWidth;
    /**
     * unitNames, unitDescriptions, unitCosts and unitPositions have twelve entries each, in the
     * same unit order; the description at each index matches the name at that index.
     */
    public String[] unitNames = new String[]{"Trống trận", "Trống hỏa long", "Thiết giáp binh", "Thiết kỵ binh", "Cung tiễn", "Liên nỏ thủ", "Cung tán xạ", "Thuật sĩ", "Quân sư", "Pháp sư", "Cẩu đá", "Hỏa xa"};
    public String[] unitDescriptions = new String[]{"Mỗi một khoảng thời gian sẽ gia tăng sĩ khí . " + "Chết trận sẽ cùng quân địch đồng quy vu tận ( chết chung )." , "Mỗi một khoảng thời gian sẽ gia tăng gấp đôi sĩ khí . " + "Chết trận sẽ cùng quân địch đồng quy vu tận ( chết chung )." , "Ngăn cản quân địch một khoảng thời gian , cũng tiến hành cận chiến ." , "Ngăn cản quân địch một khoảng thời gian dài , cũng tiến hành cận chiến .", "Bắn ra một mũi tên công kích quân địch .", "Bắn ra hai mũi tên công kích quân địch .", "Có thể tấn công đồng thời trên 3 đường , mỗi đường bắn ra 1 mũi tên" , "Bắn ra một viên băng đạn công kích địch sát thương nhỏ nhưng khiến quân địch chậm lại .", "Phụ trợ đơn vị , có thể làm phát hỏa mũi tên bắn ra , tạo gấp đôi tổn thương .", "Ma pháp, lực công kích thấp , mỗi lần công kích có tỷ lệ khiến quân địch hóa đá . ", "Ném đá công kích một khoảng rộng , uy lực lớn nhưng động tác chậm .", "Ném đá lửa công kích một khoảng rộng, uy lực lớn nhưng động tác chậm ."};
    /**
     * Because costs follow the same order, unitCosts[11] = 400 belongs to the last name.
     */
    public int[] unitCosts = new int[]{50, 100, 50, 100, 100, 200, 300, 100, 100, 200, 200, 400};
    public int maxRecruit = 2;
    public int minRecruit = 2;
    public int maxUnits = 4;
    /**
     * Only the first two entries start with a value other than -1 (0 and 4), the same pair stored
     * in lanePlacement[0] and [1].
     */
    public int[][] unitPositions = new int[][]{{0, 0}, {4, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}};
    /**
     * unitHints has eight entries, as do upgradeCosts and lanePlacement.
     */
    public String[] unitHints = new String[]{"Có thể  mở rộng menu mua lính lên thành 5 ô", "Có thể  mở rộng menu mua lính lên thành 6 ô", "Có thể  mở rộng menu mua lính lên thành 7 ô", "Có thể  mở rộng menu mua lính lên thành 8 ô", "Cung tán xạ：có thể tấn công đồng thời trên 3 đường , mỗi đường bắn ra 1 mũi tên", "Hỏa xa ：Bắn đá lửa công kích một khoảng rộng, uy lực lớn nhưng tốc độ chậm .", "Pháp sư ：dùng ma pháp, lực công kích thấp , mỗi lần công kích có tỷ lệ khiến quân địch hóa đá .", "Trống hỏa long：Mỗi một khoảng thời gian sẽ gia tăng gấp đôi sĩ khí. Chết trận sẽ cùng quân địch đồng quy vu tận ( chết chung )."};
    public int[][] towerPositions;
    public int[] upgradeCosts;
    public int[] lanePlacement;
    public int spawnCount;
    public int spawnLimit;

    public GameState() {
        // Holds five triples. The first two again begin with 0 and 4, and the rest begin with 5, 6
        // and 7.
        this.towerPositions = new int[][]{{0, 0, 12}, {4, 0, 6}, {5, 0, 11}, {6, 0, 9}, {7, 0, 1}};
        this.upgradeCosts = new int[]{80, 200, 500, 1000, 1000, 1500, 1000, 1000};
        this.lanePlacement = new int[8];
        this.lanePlacement[0] = 0;
        this.lanePlacement[1] = 4;

        // Every slot after the first two starts as -1.
        for (int i = 2; i < this.lanePlacement.length; ++i) {
            this.lanePlacement[i] = -1;
        }

    }

    /**
     * unitPositions and towerPositions get new arrays, so code still holding the old arrays keeps
     * the old contents. lanePlacement is rewritten in place, so any holder of it sees the reset.
     */
    public final void reset() {
        this.finished = false;
        this.playerLevel = 1;
        this.enemyLevel = 1;
        this.wave = 0;
        this.kills = 0;
        this.ticks = 0;
        this.timeLimit = 125;
        this.maxRecruit = 2;
        this.minRecruit = 2;
        this.maxUnits = 4;
        this.unitPositions = new int[][]{{0, 0}, {4, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}, {-1, 0}};
        this.towerPositions = new int[][]{{0, 0, 12}, {4, 0, 6}, {5, 0, 11}, {6, 0, 9}, {7, 0, 1}};
        this.lanePlacement[0] = 0;
        this.lanePlacement[1] = 4;

        for (int i = 2; i < this.lanePlacement.length; ++i) {
            this.lanePlacement[i] = -1;
        }

    }
}
