public final class Tracker
{
	
	static
	{
		LIMITS = (new int[] {
	        4, 1, 4
	    });
	}

	public final void advance()
	{
		
	    // Indices 1 to 3 run the launch arc; any other index homes on the first target.
	    if((index > 0) && (index < 4))
	    {
	        x += stepX;
	        y += stepY;
	        stepY += 2;
	        // stepX decays by one per tick toward -2..2.
	        if(stepX < -2)
	            stepX++;
	        if(stepX > 2)
	            stepX--;
	        // stepY rises by 2 each tick, so this fires only on an exact 6; the tracker then
	        // leaves the 1-3 range and starts homing.
	        if(stepY == 6)
	        {
	            if(index == 2)
	                index = 0;
	            else
	                index = 4;
	            speed = 11;
	            stepX = Geometry.stepX(Geometry.direction(targetX - x, targetY - y), speed);
	            stepY = Geometry.stepY(Geometry.direction(targetX - x, targetY - y), speed);
	            return;
	        }
	        
	    } else
	    {
	        // steer toward the first target, speeding up each tick
	        Entity target = (Entity)Game.targets.elementAt(0);
	        targetX = target.x;
	        targetY = target.y - target.halfHeight;
	        x += stepX;
	        y += stepY;
	        phase++;
	        // Speed grows every tick, so each new step is larger.
	        speed++;
	        stepX = Geometry.stepX(Geometry.direction(targetX - x, targetY - y), speed);
	        stepY = Geometry.stepY(Geometry.direction(targetX - x, targetY - y), speed);
	        // Phase cycles 0 to 3 while LIMITS[0] is 4.
	        if(phase == LIMITS[0])
	            phase = 0;
	        // inside the target's bounds: drop out of the active list
	        if(x < targetX + target.halfWidth && x > targetX - target.halfWidth && y < targetY + target.halfHeight && y > targetY - target.halfHeight)
	            Game.projectiles.removeElement(this);
	    }
	
	}

	private int x;
	private int y;
	private int stepX;
	private int stepY;
	private int phase;
	private int targetX;
	private int targetY;
	private int speed;
	private int index;
	
	private static int LIMITS[];
};
